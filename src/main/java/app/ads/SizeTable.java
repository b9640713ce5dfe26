/*
 * Sizes an int array from EnumOrdinals.valuesFor(2) and sets its first slot to 1.
 */
package app.ads;

import enums.EnumOrdinals;

public abstract class SizeTable {

    public static final int[] sizes = new int[EnumOrdinals.valuesFor(2).length];

    static {

        try {
            sizes[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
