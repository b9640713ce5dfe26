// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package arrays;

/** Glide's array pool: d(size, type) hands out an array of at least size elements. */
public class ArrayPool {
    public Object d(int size, Class arrayClass) {
        return java.lang.reflect.Array.newInstance(arrayClass.getComponentType(), size);
    }

    public void put(Object array) {
    }
}
