package com.code.app.view.main.reward;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.code.app.view.base.BaseFragment;
import com.google.android.material.button.MaterialButton;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import checks.Preconditions;

public final class CongratulationFragment extends BaseFragment {

    public static final int DEFAULT_FLAGS = 0;
    public FragmentRewardCongratulationBinding binding;

    @Override
    public final View createView() {
        // Inflated without a parent, and the root is returned for the base fragment to attach.
        View view = getLayoutInflater().inflate(R.layout.fragment_reward_congratulation, null, false);

        // viewId always holds the id being looked up, so the exception below names the first
        // missing child view.
        int viewId = R.id.btnExit;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnExit);

        if (materialButton != null) {
            viewId = R.id.lottieAchievement;
            LottieAnimationView animationAchievement = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieAchievement);

            if (animationAchievement != null) {
                viewId = R.id.lottieGem;
                LottieAnimationView animationGem = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieGem);

                if (animationGem != null) {
                    viewId = R.id.tvMessage;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvMessage);

                    if (textView != null) {
                        FragmentRewardCongratulationBinding binding = new FragmentRewardCongratulationBinding((ConstraintLayout) view, materialButton, animationAchievement, animationGem, textView);
                        this.binding = binding;

                        ConstraintLayout root = (ConstraintLayout) binding.root;
                        Preconditions.checkNotNullValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four required child views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViewModel() {
        // The exit button listener is set here rather than in initListeners, and it needs
        // createView to have run first so that binding is set.
        FragmentRewardCongratulationBinding currentBinding = this.binding;

        if (currentBinding != null) {
            ((MaterialButton) currentBinding.btnExit).setOnClickListener(v -> popBackStack());
        } else {
            // A missing binding is reported by name, and throw null stops the method if that call
            // returns.
            Preconditions.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
