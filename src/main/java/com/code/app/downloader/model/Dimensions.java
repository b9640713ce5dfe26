/*
 * Holds a width and height pair, renders it as "WxH" text with an optional suffix and parses such
 * text back, falling back to 0x0. Equality and hashing use both numbers, so two instances with the
 * same pair match as map keys.
 */
package com.code.app.downloader.model;

import checks.Preconditions;

import java.io.Serializable;
import java.util.List;

import kotlin.text.StringsKt;

public final class Dimensions implements Serializable {
    public static final Companion Companion = new Companion();
    private int height;
    private int width;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Null and empty suffixes both add nothing; e.g. width 1920, height 1080 and "p" give
     * "1920x1080p", and null gives "1920x1080".
     */
    public final String format(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.width);
        sb.append('x');
        sb.append(this.height);
        if (str == null || str.length() == 0) {
            str = "";
        }
        sb.append(str);
        return sb.toString();
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) obj;
        if (this.width != dimensions.width) {
            return false;
        }
        return this.height == dimensions.height;
    }

    public final int hashCode() {
        // e.g. width 2, height 3 gives 65, while 3x2 gives 95, so swapped pairs hash differently.
        return (this.width * 31) + this.height;
    }

    public final String toString() {
        return "Dimensions(width=" + this.width + ", height=" + this.height + ")";
    }

    public static final class Companion {
        public static Dimensions parse(String str) {
            Preconditions.checkNotNull(str, "dimen");
            // Splits on lowercase "x" only, case-sensitive, with no limit on the number of pieces.
            List parts = StringsKt.split(str, new String[]{"x"}, false, 0);
            // Only the first two pieces are read, so "640x480x3" gives 640x480; fewer than two
            // pieces, e.g. "640", gives 0x0.
            if (parts.size() >= 2) {
                try {
                    return new Dimensions(Integer.parseInt((String) parts.get(0)),
                            Integer.parseInt((String) parts.get(1)));
                } catch (Throwable e) {
                }
            }
            // Reached for fewer than two pieces or when either piece fails to parse, e.g. "axb";
            // callers cannot tell this from a real 0x0.
            return new Dimensions(0, 0);
        }
    }
}
