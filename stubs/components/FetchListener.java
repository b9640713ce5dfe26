// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package components;

/** A dependency's qualifier (its type). */
public final class FetchListener {
    public final Class type;

    private FetchListener(Class type) {
        this.type = type;
    }

    public static FetchListener of(Class type) {
        return new FetchListener(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FetchListener && ((FetchListener) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
