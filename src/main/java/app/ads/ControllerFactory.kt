/*
 * Creates a new SurfaceViewFactory over the held dependencies on each call.
 */
package app.ads

internal class ControllerFactory
    (private val renderer: Dependencies
) : () -> SurfaceViewFactory {

    override fun invoke() =
        SurfaceViewFactory(renderer)
}
