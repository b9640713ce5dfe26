// Stand-in for a shrunk Firebase encoders (JsonDataEncoderBuilder) internal that app/util3/MiscUtils.kt uses.
package pe;

public class d_2 implements oe.a_2 {
    public final java.util.Map<Class<?>, Object> encoders = new java.util.HashMap<>();

    public void a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
    }
}
