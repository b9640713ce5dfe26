package androidx.activity;

import kotlin.jvm.functions.Function1;

/**
 * An OnBackPressedCallback that hands each back press to a function, as the activity-ktx
 * addCallback helper does.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    private final Function1<OnBackPressedCallback, ?> onBackPressed;

    public BackPressCallback(Function1<OnBackPressedCallback, ?> onBackPressed, boolean enabled) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
