// Stand-in for a shrunk Chartboost SDK internal that app/ads/MuteVolumeAction.kt uses.
package app.ads

/** The controller of an on-screen unit; owner.view is the view the ad plays in. */
open class AdUnitController(@JvmField val owner: Owner) {
    class Owner(@JvmField val view: AdMediaView)
}
