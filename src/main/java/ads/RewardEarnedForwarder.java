package ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quatera.lib.AdEventListener;

/**
 * Tells the rewarded ad's listener that the reward was earned: event 2 with the reward item.
 */
public final class RewardEarnedForwarder implements OnUserEarnedRewardListener {
   public final AdEventListener eventListener;

   public RewardEarnedForwarder(AdEventListener eventListener) {
      this.eventListener = eventListener;
   }

   @Override
   public final void onUserEarnedReward(RewardItem reward) {
      if (eventListener != null) {
         eventListener.onEvent(2, reward);
      }
   }
}
