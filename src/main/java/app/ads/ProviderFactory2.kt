package app.ads

/**
 * Constructs a [Session2] from the session source of the [AppComponent2]
 * behind [source].
 */
class ProviderFactory2(private val source: RenderMarker) : () -> Any {
    override fun invoke(): Any {
        // Throws ClassCastException unless source is also an AppComponent2.
        return Session2((source as AppComponent2).sessionSource())
    }
}
