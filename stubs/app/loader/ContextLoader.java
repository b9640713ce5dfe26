// Stand-in for a shrunk Glide (model loaders) (resource loader) internal that app/init/HermeticFileOverridesProvider.java uses.
package app.loader;

public class ContextLoader implements Loader {
    public ContextLoader(android.content.Context context, int kind) {
    }
}
