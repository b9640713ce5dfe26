// Stand-in for a shrunk Chartboost SDK internal that app/ads/FileCacheHolder.java uses.
package app.ads

interface FileCaching
