// Stand-in for a shrunk Chartboost SDK internal (an on-screen ad's controller) that app/ads/AdScreen.java uses.
package app.ads

open class AdController(@JvmField val components: Components) {
    class Components(@JvmField val adUnit: AdUnit, @JvmField val view: CbView)
}
