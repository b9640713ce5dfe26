// Stand-in for a shrunk Chartboost SDK internal that app/ads (SessionFactory2.kt, SurfaceViewFactory2.kt) uses.
package app.ads

open class FeatureConfig
