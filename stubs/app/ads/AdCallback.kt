// Stand-in for a shrunk Chartboost SDK internal that app/ads/CallbackBinder.kt uses.
package app.ads

interface AdCallback
