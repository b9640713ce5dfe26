// Stand-in for a shrunk Chartboost SDK internal that app/ads/ImpressionSessionFactory.kt uses.
package app.ads

interface AdPolicyListener
