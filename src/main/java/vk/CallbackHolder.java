package vk;

/**
 * Two values held together, such as a retry attempt and its error, or a selector and its parser: the pair of
 * ValuePair under the name these callers use, with Kotlin's component1/component2.
 */
public final class CallbackHolder extends ValuePair {

    public CallbackHolder(Object first, Object second) {
        super(first, second);
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }
}
