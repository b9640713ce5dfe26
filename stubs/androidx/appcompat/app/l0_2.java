// Stand-in for a shrunk AppCompat internal that com/google/android/exoplayer2/t2_2.kt uses.
package androidx.appcompat.app;

public class l0_2 {
    public static Object c;
}
