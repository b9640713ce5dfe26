// Stand-in for a shrunk Chartboost SDK internal that app/ads/ImpressionCallbackNotifier.kt uses.
package app.ads

interface WebViewHost
