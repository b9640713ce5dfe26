// Stand-in for a shrunk Play services (posted task) internal that androidx/activity/DispatchRunnable.java (default kind) and ads/AdMobAd.java (kind 2: the rewarded ad's reward listener) use.
package r0;

public class c_2 implements Runnable, com.google.android.gms.ads.OnUserEarnedRewardListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    /** Kind 2: the reward goes to the ad's listener as event 2. */
    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem reward) {
        if (kind == 2 && target != null) {
            ((com.quatera.lib.AdEventListener) target).onEvent(2, reward);
        }
    }
}
