package common;

/** Two values read as a pair (Kotlin's component1/component2): a path's parent and name, a volume and its path. */
public interface CallbackHolder {
    Object first();

    Object second();
}
