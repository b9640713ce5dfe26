// Stand-in for a shrunk ads SDK (loaded interstitial) internal that app/download2/DownloadAdapter.kt uses.
package interstitial;

public class LoadedInterstitial {
}
