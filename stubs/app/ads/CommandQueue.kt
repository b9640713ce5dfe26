// Stand-in for a shrunk Chartboost SDK internal (the queue AdScreen posts bridge commands to) that app/ads/AdScreen.java uses.
package app.ads

interface CommandQueue {
    fun post(command: Function0<*>)
}
