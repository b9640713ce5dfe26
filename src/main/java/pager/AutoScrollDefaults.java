package pager;

/** Defaults shared by {@link AutoScrollHelper} and the dispatch kinds that read them. */
public final class AutoScrollDefaults {
    /** Placeholder value the dispatch code copies before it checks its target. */
    public static int defaultValue = 0;

    /** Time between two automatic page changes. */
    public static final long INTERVAL_MS = 3000L;

    private AutoScrollDefaults() {
    }
}
