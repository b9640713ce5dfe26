// Stand-in for a shrunk Kotlin stdlib internal (NaturalOrderComparator) that com/code/app/view/main/reward/RewardManager.java uses.
package xk;

import java.util.Comparator;

public final class ValueComparator implements Comparator<Comparable<Object>> {
    public static final ValueComparator instance = new ValueComparator();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }
}
