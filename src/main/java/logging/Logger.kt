package logging

/** The app log under the name some Kotlin files use; writes through AppLogger. */
class Logger private constructor() {
    /** Logs the current error (as AppLogger.l). */
    fun l() = com.google.gson.a_2.l()

    /** Logs a debug line (as AppLogger's h). */
    fun h() = AppLogger.instance.h()

    companion object {
        @JvmField
        val instance = Logger()
    }
}
