// Stand-in for a shrunk Chartboost SDK internal that app/ads/OverlayFactory.kt uses.
package app.ads

interface AdContainerHost
