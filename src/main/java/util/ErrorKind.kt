package util

/** Ordinal lookup for the `when` tables built over error-type enums. */
object ErrorKind {
    /** The ordinal of [type] when it is an enum constant, or -1 (null or any other value). */
    @JvmStatic
    fun ordinal(type: Any?): Int = (type as? Enum<*>)?.ordinal ?: -1
}
