// Stand-in for a shrunk androidx.webkit (BoundaryInterfaceReflectionUtil) internal that app/support/TaggedHolder.java uses.
package app.boundary;

public class BoundaryCasting {
    public static Object castTo(Class<?> type, java.lang.reflect.InvocationHandler handler) {
        return java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
