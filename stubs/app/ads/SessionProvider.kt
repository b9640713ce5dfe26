// Stand-in for a shrunk Chartboost SDK internal that app/ads/RequestBuilderFactory.kt uses.
package app.ads

interface SessionProvider
