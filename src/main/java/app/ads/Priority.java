package app.ads;

/**
 * Values rise from 0 for IMMEDIATE to 3 for LOW.
 */
public enum Priority {

    IMMEDIATE(0),
    HIGH(1),
    NORMAL(2),
    LOW(3);

    public final int priority;
    /** The priority under the name RefCountedCallback compares by. */
    public final int level;

    Priority(final int priority) {
        this.priority = priority;
        this.level = priority;
    }
}
