// Stand-in for a shrunk ads SDK (rewarded ad with its listener) internal that app/download2/DownloadAdapter.kt uses.
package rewarded;

public class DownloadItemContentBinding {
    public Listener listener;

    public DownloadItemContentBinding(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onUserEarnedReward();
    }
}
