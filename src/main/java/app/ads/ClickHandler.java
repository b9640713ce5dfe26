package app.ads;

import android.view.View;
import android.view.ViewParent;

import app.player.PlayerViewHolder;

import com.code.app.mediaplayer.AudioPlayerService;
import com.code.app.mediaplayer.PlaybackController;
import com.code.app.view.main.player.PlayerControlView;

import app.media.util.MediaUtils;

/**
 * One click listener for several views; kind picks the action on target:
 * 1 confirms leaving the app from the exit sheet (BottomDialogExitConfirmation): finishes the
 * activity the sheet is shown in,
 * 2 and 5 leave the screen (toolbar back of the privacy / reward profile pages, the
 * congratulation page's exit button), 6 asks for a rewarded ad (reward profile's redeem button),
 * 3 toggles the shared mute state of a viewer page (PlayerViewHolder),
 * 4 stops playback from the player strip (PlayerControlView): releases its controller, hides the
 * strip, ends the playback service and binds the strip to a new controller.
 * Other kinds are added by the areas whose views use them.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                android.content.Context context = ((View) this.target).getContext();
                while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                if (context instanceof android.app.Activity) {
                    ((android.app.Activity) context).finish();
                }
                return;
            }
            case 2:
            case 5:
                // 2: toolbar back of PrivacyFragment / RewardProfileFragment; 5: the exit button of
                // CongratulationFragment. Both leave the screen.
                ((com.code.app.view.base.BaseFragment) this.target).popBackStack();
                return;
            case 6: {
                // RewardProfileFragment's redeem button asks for a rewarded ad.
                com.code.app.view.main.reward.RewardProfileFragment fragment = (com.code.app.view.main.reward.RewardProfileFragment) this.target;
                new com.code.app.view.main.reward.RewardAdShowAction(fragment, fragment.requireActivity()).invoke();
                return;
            }
            case 3: {
                PlayerViewHolder holder = (PlayerViewHolder) this.target;
                PlayerViewHolder.muted = !PlayerViewHolder.muted;
                holder.updateVolume();
                return;
            }
            case 4: {
                PlayerControlView strip = (PlayerControlView) this.target;
                if (strip.playerManager instanceof PlaybackController) {
                    // Released before the strip hides, so no later pause report shows it again.
                    ((PlaybackController) strip.playerManager).release();
                }
                ViewParent parent = strip.getParent();
                if (parent instanceof View) {
                    ((View) parent).setVisibility(View.GONE);
                }
                MediaUtils.updateServiceForeground(true);
                AudioPlayerService service = AudioPlayerService.instance;
                if (service != null) {
                    service.stopSelf();
                }
                // Binds the strip to the controller the next tap plays on.
                strip.onFinishInflate();
                return;
            }
            default:
                throw new IllegalStateException("No click action for kind " + this.kind);
        }
    }
}
