/*
 * Immutable value pairing a length with an offset, compared and hashed on both fields, with one
 * shared zero-valued instance in EMPTY.
 */
package app.media.model;

/**
 * Byte range given by its length and offset.
 */
public final class ByteRange {
    /**
     * EMPTY has both fields zero; it equals any other ByteRange built with (0, 0).
     */
    public static final ByteRange EMPTY = new ByteRange(0, 0);

    public final int length;
    public final int offset;

    /**
     * @param length range length
     * @param offset range offset
     */
    public ByteRange(int length, int offset) {
        this.length = length;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ByteRange)) return false;

        ByteRange range = (ByteRange) other;
        if (this.length != range.length) return false;
        return this.offset == range.offset;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Hash folds the fields in order, so length 10 and offset 4 give 31*10+4 = 314, while the
        // swapped values give 31*4+10 = 134.
        result = 31 * result + length;
        result = 31 * result + offset;
        return result;
    }

    @Override
    public String toString() {
        return "ByteRange(length=" + length + ", offset=" + offset + ")";
    }
}
