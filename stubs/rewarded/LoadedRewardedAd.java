// Stand-in for a shrunk ads SDK (loaded rewarded ad) internal that app/download2/DownloadAdapter.kt uses.
package rewarded;

public class LoadedRewardedAd {
}
