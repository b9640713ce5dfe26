// Stand-in for a shrunk Chartboost SDK internal that app/ads (ComponentContainer.java, ComponentProvider) uses.
package app.ads

open class CoreServices
