// Stand-in for a shrunk Chartboost SDK internal that app/ads (SurfaceViewFactory*.kt, ViewPairFactory.kt, VideoPreparedListener.java) uses.
package app.ads

interface ProgressListener
