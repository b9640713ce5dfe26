// Stand-in for a shrunk Chartboost SDK internal that app/ads (RequestBuilderFactory.kt, SessionFactory3.kt, ComponentContainer.java) uses.
package app.ads

interface AndroidComponent
