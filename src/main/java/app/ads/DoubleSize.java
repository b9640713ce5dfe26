/*
 * Holds an immutable width and height as doubles, with equality, hashing and text based on both
 * values; the no-argument constructor gives 0 by 0.
 */
package app.ads;

public final class DoubleSize {
    public final double width;

    public final double height;

    public DoubleSize(double d, double d2) {
        this.width = d;
        this.height = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleSize)) {
            return false;
        }
        DoubleSize doubleSize = (DoubleSize) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 is not equal to -0.0,
        // which keeps equals consistent with the bit-based hashCode.
        if (Double.compare(this.width, doubleSize.width) != 0) {
            return false;
        }
        return Double.compare(this.height, doubleSize.height) == 0;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.width);
        long doubleToLongBits2 = Double.doubleToLongBits(this.height);
        // Each double's 64 bits are folded to 32 by XOR-ing the high and low halves, and the
        // results are combined as width times 31 plus height.
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    public final String toString() {
        return "DoubleSize(width=" + this.width + ", height=" + this.height + ")";
    }

    public DoubleSize() {
        this(0.0d, 0.0d);
    }
}
