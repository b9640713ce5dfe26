// Stand-in for a shrunk Glide (model loaders) (ResourceLoader opener) internal that app/init/HermeticFileOverridesProvider.java uses.
package app.loader;

public interface ResourceOpener {
    Class getDataClass();

    void close(Object data) throws java.io.IOException;

    Object open(android.content.res.Resources resources, int resourceId, android.content.res.Resources.Theme theme);
}
