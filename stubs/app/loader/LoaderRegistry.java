// Stand-in for a shrunk Glide (model loaders) (MultiModelLoaderFactory) internal that app/init/HermeticFileOverridesProvider.java uses.
package app.loader;

public class LoaderRegistry {
}
