/*
 * Abstract holder for a purchasable reward row: a gem container and text views for the ads-free
 * title, the ads-free end and the gem deduction. It also has BuyItem and Reward slots that the
 * implementation fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.code.app.view.main.reward.model.BuyItem;
import com.code.app.view.main.reward.model.Reward;

import w0.f_2;

public abstract class RewardBuyItemBinding extends f_2 {
    public BuyItem buyItem;
    public final TextView adsFreeEndView;
    public final TextView adsFreeTitleView;
    public final TextView deductionGemsView;
    public final FrameLayout gemView;
    public Reward reward;

    /**
     * textView is the ads-free title, textView2 the ads-free end and textView3 the gem deduction.
     */
    public RewardBuyItemBinding(Object obj, View view, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, obj);
        this.gemView = frameLayout;
        this.adsFreeTitleView = textView;
        this.adsFreeEndView = textView2;
        this.deductionGemsView = textView3;
    }
}
