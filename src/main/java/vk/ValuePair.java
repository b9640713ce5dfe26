/*
 * Holds two nullable values compared by value. first() and second() serve the
 * common.CallbackHolder interface, and getFirst/getSecond offer the same values as getters.
 */
package vk;

import java.util.Objects;

/**
 * Two values held together (a path's parent and name, a volume and its path, ...).
 */
public class ValuePair implements common.CallbackHolder {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object first() {
        return first;
    }

    @Override
    public Object second() {
        return second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        // Any ValuePair subclass with equal values matches, so a CallbackHolder equals a ValuePair
        // holding the same pair.
        if (!(other instanceof ValuePair)) return false;
        ValuePair that = (ValuePair) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0; values hashing to 1 and 2 give 1 * 31 + 2 = 33.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        // For example, a pair of x and null prints as (x, null).
        return "(" + first + ", " + second + ")";
    }
}
