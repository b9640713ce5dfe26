// Stand-in for a shrunk Chartboost SDK internal that app/ads (AppComponentProvider.java, ProviderHost) uses.
package app.ads

interface Resolver
