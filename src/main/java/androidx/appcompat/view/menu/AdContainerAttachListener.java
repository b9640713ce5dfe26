package androidx.appcompat.view.menu;

/**
 * The ad containers' attach listener under the name DefaultBannerAdDisplayView uses; see g_2.
 */
public final class AdContainerAttachListener extends g_2 {

    public AdContainerAttachListener(Object target, int kind) {
        super(target, kind);
    }
}
