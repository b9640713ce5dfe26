// Stand-in for a shrunk Chartboost SDK internal that app/ads (SurfaceViewFactory*.kt, AdScreen.java, UiPoster.java) uses.
package app.ads

/** Posts work to the UI thread; as AdScreen's CommandQueue, a posted command runs there. */
interface AdHandler : CommandQueue {
    fun postOnUi(cb: Function0<*>)

    override fun post(command: Function0<*>) {
        postOnUi(command)
    }
}
