/*
 * Builds the congratulation screen from fragment_reward_congratulation and stores the looked-up
 * views in binding. initViewModel then attaches ClickHandler(this, 5) to the exit button.
 * createView must run before initViewModel; otherwise binding is still null and initViewModel
 * throws through Preconditions.throwUninitialized.
 */
package com.code.app.view.main.reward;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;

import app.ads.ClickHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.code.app.view.base.BaseFragment;
import com.google.android.material.button.MaterialButton;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import ge.Preconditions;
import nb.UiHelpers;

public final class CongratulationFragment extends BaseFragment {

    public static final int DEFAULT_FLAGS = 0;
    public g_2 binding;

    @Override
    public final View createView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_reward_congratulation, null, false);

        // viewId always holds the id currently being looked up, so the exception at the end names
        // the first view that was missing. For example, if btnExit and lottieAchievement are found
        // but lottieGem is not, the loop falls through with viewId equal to R.id.lottieGem.
        int viewId = R.id.btnExit;
        MaterialButton materialButton = (MaterialButton) UiHelpers.findChildViewById(R.id.btnExit, view);

        if (materialButton != null) {
            viewId = R.id.lottieAchievement;
            LottieAnimationView animationAchievement = (LottieAnimationView) UiHelpers.findChildViewById(R.id.lottieAchievement, view);

            if (animationAchievement != null) {
                viewId = R.id.lottieGem;
                LottieAnimationView animationGem = (LottieAnimationView) UiHelpers.findChildViewById(R.id.lottieGem, view);

                if (animationGem != null) {
                    viewId = R.id.tvMessage;
                    TextView textView = (TextView) UiHelpers.findChildViewById(R.id.tvMessage, view);

                    if (textView != null) {
                        // A binding is built only when all four child views were found, and it is
                        // kept in the field for initViewModel to use.
                        g_2 binding = new g_2((ConstraintLayout) view, materialButton, animationAchievement, animationGem, textView, 2, 0);
                        this.binding = binding;

                        ConstraintLayout root = (ConstraintLayout) binding.b;
                        Preconditions.checkNotNullValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached whenever any of the four lookups returned null. The message contains the
        // resource name of that id.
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
        g_2 currentBinding = this.binding;

        // Relies on createView having set binding already.
        if (currentBinding != null) {
            ((MaterialButton) currentBinding.c).setOnClickListener(new ClickHandler(this, 5));
        } else {
            // throwUninitialized reports the unset field, and the throw null after it only ends
            // the method for the compiler.
            Preconditions.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
