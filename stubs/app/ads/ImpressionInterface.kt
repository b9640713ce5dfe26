// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdScreen and its bridge commands) uses.
package app.ads

interface ImpressionInterface
