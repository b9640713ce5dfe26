// Stand-in for a shrunk Retrofit (Converter) internal that app/util3/MiscUtils.kt uses.
package retrofit2;

public interface l_2 {
    Object c(Object value);
}
