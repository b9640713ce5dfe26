/*
 * Maps an integer back to the Level whose value field matches it, returning null when none does.
 */
package app.values

object EnumValueLookup {
    fun fromInt(value: Int): Level? {
        // Linear scan in declaration order, so with duplicate values the first declared constant
        // wins.
        for (level in Level.values()) {
            if (level.value == value) return level
        }
        return null
    }
}
