// Stand-in for a shrunk Lottie (ValueParser) internal that app/util3/MiscUtils.kt uses.
package p3;

public interface d0_2 {
    Object d(q3.b_2 reader, float scale) throws q3.a_2;
}
