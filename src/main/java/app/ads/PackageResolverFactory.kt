/*
 * Wraps the app component's context and the holder's content resolver in a
 * ContentResolverContextWrapper.
 */
package app.ads

class PackageResolverFactory(private val holder: RenderMarker) : () -> Any {
    override fun invoke(): Any {
        // holder must be an AppComponent2, or the cast throws.
        return ContentResolverContextWrapper(
            (holder as AppComponent2).context,
            holder.contentResolver.value
        )
    }
}
