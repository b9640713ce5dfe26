// Stand-in for a shrunk Glide (model loaders) (ModelLoaderFactory) internal that app/init/HermeticFileOverridesProvider.java uses.
package app.loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
