package com.quatera.lib;

import android.view.View;

/** Click listener that forwards to one of the banner view's click handlers, chosen by kind. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;

    public ClickDispatcher(int kind) { this.kind = kind; }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the first handler. Every other value, negatives included, goes to the
        // second.
        switch (kind) {
            case 0 -> DefaultBannerAdDisplayView.createViews$lambda$1(view);
            default -> DefaultBannerAdDisplayView.createViews$lambda$2(view);
        }
    }
}
