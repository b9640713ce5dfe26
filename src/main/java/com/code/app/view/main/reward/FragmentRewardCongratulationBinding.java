package com.code.app.view.main.reward;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_reward_congratulation.
 */
public final class FragmentRewardCongratulationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnExit;
    public final LottieAnimationView lottieAchievement;
    public final LottieAnimationView lottieGem;
    public final TextView tvMessage;

    public FragmentRewardCongratulationBinding(ConstraintLayout root, MaterialButton btnExit, LottieAnimationView lottieAchievement,
            LottieAnimationView lottieGem, TextView tvMessage) {
        this.root = root;
        this.btnExit = btnExit;
        this.lottieAchievement = lottieAchievement;
        this.lottieGem = lottieGem;
        this.tvMessage = tvMessage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
