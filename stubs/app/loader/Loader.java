// Stand-in for a shrunk Glide (model loaders) internal that app/init/HermeticFileOverridesProvider.java uses.
package app.loader;

public interface Loader {
}
