// Stand-in for a shrunk ads SDK (reward callback) internal that app/download2/DownloadAdapter.kt uses.
package adcallback;

import com.google.android.gms.internal.ads.ij0;

public interface AppDependencies {
    void onRewardEarned(ij0 reward);
}
