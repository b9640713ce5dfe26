package w9

/** The shrunk Util.areEqual: null-safe equality. */
object j0_2 {
    fun a(first: Any?, second: Any?): Boolean = first == second
}
