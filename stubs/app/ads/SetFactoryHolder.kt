// Stand-in for a shrunk Chartboost SDK internal that app/ads/TreeSetFactory.kt uses.
package app.ads

interface SetFactoryHolder {
    val factory: () -> Any
}
