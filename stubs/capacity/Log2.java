// Stand-in for a shrunk Guava (ImmutableCollection.Builder.expandedCapacity) internal that app/util/android/ShareUtils.kt uses.
package capacity;

public class Log2 {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        if (newCapacity < 0) newCapacity = Integer.MAX_VALUE;
        return newCapacity;
    }
}
