package app.ads

/**
 * Constructs a [UiPoster] from the poster source of the [AppComponent2].
 */
class CacheFactory(private val source: AppComponent2) : () -> Any {
    override fun invoke(): Any {
        // Each call queries posterSource() again and returns a new UiPoster.
        return UiPoster(source.posterSource())
    }
}
