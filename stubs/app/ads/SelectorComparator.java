// Stand-in for a shrunk kotlin comparisons (compareBy) internal that com/bumptech/glide/c_2.kt uses.
package app.ads;

public class SelectorComparator implements java.util.Comparator<Object> {
    public final kotlin.jvm.functions.Function1 selector;
    public final int kind;

    public SelectorComparator(kotlin.jvm.functions.Function1 selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        Comparable x = (Comparable) selector.invoke(a);
        Comparable y = (Comparable) selector.invoke(b);
        if (x == y) return 0;
        if (x == null) return -1;
        if (y == null) return 1;
        return x.compareTo(y);
    }
}
