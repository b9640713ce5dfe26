// Stand-in for a shrunk Chartboost SDK internal that app/ads (RequestBuilderFactory.kt, SessionFactory3.kt, ComponentContainer.java) uses.
package app.ads

/** The SDK's Android-side component (context, services); the same marker as RenderMarker. */
interface AndroidComponent : RenderMarker
