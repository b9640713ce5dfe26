// Stand-in for a shrunk androidx.core (TextDirectionHeuristicsCompat.TextDirectionAlgorithm) internal that app/util3/MiscUtils.kt uses.
package w1;

public interface e_2 {
    int a(CharSequence text, int count);
}
