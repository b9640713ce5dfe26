package app.ads

import java.util.concurrent.atomic.AtomicReference

/**
 * Factory that allocates an [AtomicReference] holding the value produced by
 * applying [initializer] to [initialState].
 */
class AtomicRefFactory2(
    private val initializer: (Any) -> Any,
    private val initialState: RenderMarker
) : () -> Any {
    /**
     * initializer runs again on every call, so each reference holds its own value.
     */
    override fun invoke(): Any = AtomicReference(initializer.invoke(initialState))
}
