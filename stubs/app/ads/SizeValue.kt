// Stand-in for a shrunk Chartboost SDK internal (a width/height pair) that app/ads/AdScreen.java uses.
package app.ads

class SizeValue(@JvmField val first: Int, @JvmField val second: Int)
