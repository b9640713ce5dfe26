// Stand-in for a shrunk Chartboost SDK internal that app/ads (NewSessionSupplier.kt, RequestExecutor.java, RefCountedCallback.java) uses.
package app.ads

open class AdSource
