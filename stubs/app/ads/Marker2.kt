// Stand-in for a shrunk Chartboost SDK internal that app/ads (ExecutorProvider.java, AdLoaderFactory.kt, ComponentFactory2.kt) uses.
package app.ads

interface Marker2
