/*
 * Maps an ordinal back to its BitmapDecoder constant; an index out of range throws.
 */
package util

object  EnumLookup {
    fun fromInt(i: Int): BitmapDecoder {
        return BitmapDecoder.values()[i]
    }


}
