/*
 * Holds the views of activity_main as final fields, each set once in the constructor. Nothing is
 * looked up here, because the caller passes every view already found. The root DrawerLayout is
 * stored twice, as rootView and a, and getRoot returns rootView.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.quatera.lib.DefaultBannerAdDisplayView;

/**
 * View binding of layout activity_main: the views BaseActivity looks up, with the DrawerLayout as
 * root.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout rootView;
    /** The root again, under the shrunk name BaseActivity reads. */
    public final DrawerLayout a;
    public final DefaultBannerAdDisplayView bannerAdContainer;
    public final FrameLayout downloadList;
    public final DrawerLayout drawerLayout;
    public final ConstraintLayout mainContent;
    public final FrameLayout mainContentOver;
    public final ConstraintLayout mainMenu;
    public final LinearLayout miniPlayerContainer;

    /**
     * Views are passed by position. Root and drawerLayout are both DrawerLayouts, and mainContent
     * and mainMenu are both ConstraintLayouts. A swapped pair still compiles and only shows up at
     * runtime as the wrong view, so callers must keep this order.
     */
    public ActivityMainBinding(DrawerLayout rootView, DefaultBannerAdDisplayView bannerAdContainer, FrameLayout downloadList,
            DrawerLayout drawerLayout, ConstraintLayout mainContent, FrameLayout mainContentOver, ConstraintLayout mainMenu,
            LinearLayout miniPlayerContainer) {
        this.rootView = rootView;
        // Assigned from the same argument as rootView, so a and rootView are always the same
        // object.
        this.a = rootView;
        this.bannerAdContainer = bannerAdContainer;
        this.downloadList = downloadList;
        this.drawerLayout = drawerLayout;
        this.mainContent = mainContent;
        this.mainContentOver = mainContentOver;
        this.mainMenu = mainMenu;
        this.miniPlayerContainer = miniPlayerContainer;
    }

    /**
     * Narrowing the return type to DrawerLayout lets callers use the root without a cast.
     */
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
