// Stand-in for a shrunk androidx.collection (SimpleArrayMap) internal that app/init/HermeticFileOverridesProvider.java uses.
package app.collection;

public class SimpleMap extends java.util.HashMap<Object, Object> {
}
