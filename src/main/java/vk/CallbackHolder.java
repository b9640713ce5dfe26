package vk;

import java.util.Objects;

/** Two values held together, such as a retry attempt and its error, or a selector and its parser. */
public final class CallbackHolder {
    private final Object first;
    private final Object second;

    public CallbackHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    public Object first() {
        return first;
    }

    public Object second() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CallbackHolder)) return false;
        CallbackHolder that = (CallbackHolder) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
