// Stand-in for a shrunk Chartboost SDK internal that app/ads uses (its class name tags the log).
package app.ads;

public class VideoDownloader {
}
