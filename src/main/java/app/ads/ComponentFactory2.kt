package app.ads

/**
 * Constructs a [LazyHolder] from the dependencies supplied by the [ProviderHost].
 */
class ComponentFactory2(private val source: ProviderHost) : () -> Any {
    override fun invoke(): Any {
        // The five dependencies are passed by position, so their order must match LazyHolder's
        // constructor.
        return LazyHolder(
            source.configuration(),
            source.marker.value as Marker2,
            source.advertising(),
            source.componentProvider.value as ComponentProvider,
            source.tracker()
        )
    }
}
