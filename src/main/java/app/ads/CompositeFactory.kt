package app.ads

/**
 * Constructs an [AppComponentProvider] from the configuration, advertising and
 * tracker supplied by the [ProviderHost].
 */
class CompositeFactory(private val source: ProviderHost) : () -> Any {
    override fun invoke(): Any {
        // Each call queries the host again and builds a new provider.
        return AppComponentProvider(source.configuration(), source.advertising(), source.tracker())
    }
}
