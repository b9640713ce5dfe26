package app.ads

/**
 * Action that refreshes and re-renders the impression tracker of the
 * [AdUnitRenderer] if it is displayed and not paused.
 */
class ViewRefreshAction(private val bridge: AdScreen) : () -> Any {
    override fun invoke(): Any {
        (bridge.impressionInterface as AdUnitRenderer?)?.let { renderer ->
            val tracker = renderer.impressionTracker
            // A missing tracker, a state other than DISPLAYED or a paused tracker makes this a
            // no-op.
            if (tracker != null && tracker.state == ViewModel.DISPLAYED && !tracker.isPaused()) {
                tracker.refresh()
                tracker.render()
            }
        }
        return Unit
    }
}
