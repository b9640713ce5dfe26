package app.ads

/**
 * Constructs a [ConfigSource] from the configuration and tracker supplied by
 * the [ProviderHost].
 */
class ServiceFactory2(private val source: ProviderHost) : () -> Any {
    override fun invoke(): Any {
        // configuration() and tracker() are called again on every invocation, in that order.
        return ConfigSource(source.configuration(), source.tracker())
    }
}
