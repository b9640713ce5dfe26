/*
 * Abstract holder for the reward dialog's views: a redeem button, a reward list, a toolbar, an
 * ads-free end text and a total gems text. It also has a Reward slot that the implementation
 * fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.main.reward.model.Reward;
import com.google.android.material.button.MaterialButton;

import w0.f_2;

public abstract class RewardDialogBinding extends f_2 {
    public static final int DEFAULT_FLAGS;
    public Reward reward;
    public final TextView adsFreeEndView;
    public final MaterialButton redeemButton;
    public final RecyclerView rewardList;
    public final Toolbar toolbar;
    public final TextView totalGemsView;

    static {
        // Assigned once here, and nothing in this file changes it.
        DEFAULT_FLAGS = 0;
    }

    /**
     * textView becomes the ads-free end view and textView2 the total gems view.
     */
    public RewardDialogBinding(Object obj, View view, MaterialButton materialButton, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.redeemButton = materialButton;
        this.rewardList = recyclerView;
        this.toolbar = toolbar;
        this.adsFreeEndView = textView;
        this.totalGemsView = textView2;
    }
}
