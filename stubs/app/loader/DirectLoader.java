// Stand-in for a shrunk Glide (model loaders) (DirectResourceLoader) internal that app/init/HermeticFileOverridesProvider.java uses.
package app.loader;

public class DirectLoader implements Loader {
    public DirectLoader(android.content.Context context, ResourceOpener opener) {
    }
}
