package app.ads

/**
 * Factory that provides the [SharedPreferences] representing
 * ad-tracking settings, stored under the `"cbPrefsTracking"` name.
 */
class TrackingPrefsProvider(private val context: AppComponent2) : () -> Any {
    override fun invoke(): Any {
        // Mode 0 is Context.MODE_PRIVATE, and the same name always opens the same preferences
        // file.
        return context.appContext.getSharedPreferences("cbPrefsTracking", 0)
    }
}
