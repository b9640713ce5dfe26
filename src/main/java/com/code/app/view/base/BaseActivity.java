/*
 * Injects each activity through the Application's injector, builds view models through an injected
 * factory and, in onCreate, sets up the main screen. onCreate runs a fixed sequence: it records
 * appLabel and themeResId, calls the delegate wrapper g(), runs injectDependencies (which also
 * calls super.onCreate), inflates activity_main and binds its six required children, then starts
 * config loading and registers back handling. onCreate casts this to MainActivity, so every
 * concrete subclass must be MainActivity or extend it, or a ClassCastException is thrown.
 */
package com.code.app.view.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.BackPressCallback;
import androidx.activity.DispatchRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.y_2;

import com.quatera.lib.DefaultBannerAdDisplayView;
import com.bumptech.glide.e_2;
import com.code.app.view.main.ConfigLoadCallback;
import com.code.app.view.main.ConfigResultHandler;
import com.code.app.view.main.BackPressHandler;
import com.code.app.view.main.MainActivity;
import com.code.data.utils.AppConfigHolder;
import com.google.android.gms.internal.ads.dc1;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import lazyinject.LazyProvider;

import logging.AppLogger;

import injector.InjectorOwner;

import checks.Preconditions;

import ui.ActivityMainBinding;

import viewlookup.ViewFinder;

import viewmodel.ViewModelFactory;

public abstract class BaseActivity extends AppCompatActivity implements InjectorOwner {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /** Read (and ignored) by DispatchRunnable's night-mode task, as the shrunk code did. */
    public static final int defaultValue = 0;

    /**
     * Set in onCreate to the int from e_2.C(this), the same value then passed to g().m.
     */
    public int themeResId;
    public String appLabel;

    /**
     * Must hold a provider of a ViewModelFactory before createViewModel is called, or that method
     * throws through Preconditions.throwUninitialized.
     */
    public LazyProvider vmFactory;

    /**
     * Returned as-is by androidInjector(); no method of this class assigns it.
     */
    public y_2 androidInjector;

    @Override
    public final void attachBaseContext(Context base) {
        // The context is wrapped by dc1.F before it reaches super. If wrapping throws, the
        // unwrapped base is attached instead; errors from attaching propagate.
        Preconditions.checkParameter(base, "base");
        Context attached = base;
        try {
            attached = dc1.F(base);
        } catch (Throwable t) {
            AppLogger.instance.getClass();
            com.google.gson.a_2.l();
        }
        super.attachBaseContext(attached);
    }

    /**
     * Scopes the provider to this activity, so repeated calls with the same class return the same
     * instance while the activity's ViewModelStore lives, including across configuration changes.
     */
    public final ViewModel createViewModel(Class modelClass) {
        LazyProvider factoryProvider = vmFactory;
        if (factoryProvider != null) {
            Object obj = factoryProvider.get();
            Preconditions.checkValue(obj, "get(...)");
            ViewModelFactory factory = (ViewModelFactory) obj;
            ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
            return viewModelProvider.get(modelClass);
        }
        Preconditions.throwUninitialized("vmFactory");
        throw null;
    }

    @Override
    public final y_2 androidInjector() {
        return androidInjector;
    }

    /**
     * The only place super.onCreate is called, so onCreate must call this exactly once, before
     * anything that needs injected fields or a created activity.
     */
    public final void injectDependencies(Bundle savedInstanceState) {
        Application application = getApplication();

        if (!(application instanceof InjectorOwner)) {
            // Example: an Application class that does not implement InjectorOwner yields the
            // message "<its canonical name> does not implement injector.InjectorOwner".
            throw new RuntimeException(
                    String.format(
                            "%s does not implement %s",
                            application.getClass().getCanonicalName(),
                            InjectorOwner.class.getCanonicalName()));
        } else {
            InjectorOwner owner = (InjectorOwner) application;
            y_2 injector = owner.androidInjector();
            e_2.i(injector, "%s.androidInjector() returned null", owner.getClass());
            injector.a(this);
        }
        // Runs after injection so injected fields are already set during the framework's creation
        // work; if injection throws, super.onCreate never runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String label = dc1.q(this);
        appLabel = label;

        // The value is read once and used both for themeResId and for g().m.
        int mode = e_2.C(this);
        themeResId = mode;
        g();
        dc1.F(this);
        g().m(mode);
        g().b();

        injectDependencies(bundle);

        dc1.y(this);

        MainActivity activity = (MainActivity) this;
        View root = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Required children are looked up one by one; missingId names the one reported if a lookup fails
        int missingId = R.id.bannerAdContainer;
        DefaultBannerAdDisplayView bannerAdContainer =
                (DefaultBannerAdDisplayView) ViewFinder.findChildViewById(R.id.bannerAdContainer, root);
        if (bannerAdContainer != null) {
            missingId = R.id.downloadList;
            FrameLayout downloadList = (FrameLayout) ViewFinder.findChildViewById(R.id.downloadList, root);
            if (downloadList != null) {
                // The inflated root itself must be a DrawerLayout; it is passed to the binding
                // both as the root and as the drawer.
                DrawerLayout drawerLayout = (DrawerLayout) root;
                missingId = R.id.main_content;
                ConstraintLayout mainContent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.main_content, root);
                if (mainContent != null) {
                    missingId = R.id.mainContentOver;
                    FrameLayout mainContentOver = (FrameLayout) ViewFinder.findChildViewById(R.id.mainContentOver, root);
                    if (mainContentOver != null) {
                        missingId = R.id.mainMenu;
                        ConstraintLayout mainMenu = (ConstraintLayout) ViewFinder.findChildViewById(R.id.mainMenu, root);
                        if (mainMenu != null) {
                            missingId = R.id.miniPlayerContainer;
                            LinearLayout miniPlayerContainer =
                                    (LinearLayout) ViewFinder.findChildViewById(R.id.miniPlayerContainer, root);
                            if (miniPlayerContainer != null) {
                                activity.binding = new ActivityMainBinding(drawerLayout, bannerAdContainer,
                                        downloadList, drawerLayout, mainContent, mainContentOver, mainMenu,
                                        miniPlayerContainer);
                                DrawerLayout rootLayout = (DrawerLayout) activity.getBinding().a;
                                Preconditions.checkValue(rootLayout, "getRoot(...)");
                                setContentView(rootLayout);
                                // A version code other than -1 runs prepareStartup and the full
                                // load; -1 uses loadDefault instead. Both branches need
                                // appConfigManager to be set by now, which happens after
                                // injectDependencies has run.
                                if (AppConfigHolder.current.getVersionCode() != -1) {
                                    activity.prepareStartup();
                                    LazyProvider configManager = activity.appConfigManager;
                                    if (configManager == null) {
                                        Preconditions.throwUninitialized("appConfigManager");
                                        throw null;
                                    }
                                    ((AppConfigHolder) configManager.get()).load(true, new ConfigLoadCallback(activity));
                                } else {
                                    LazyProvider configManager = activity.appConfigManager;
                                    if (configManager == null) {
                                        Preconditions.throwUninitialized("appConfigManager");
                                        throw null;
                                    }
                                    Object manager = configManager.get();
                                    Preconditions.checkValue(manager, "get(...)");
                                    AppConfigHolder.loadDefault((AppConfigHolder) manager,
                                            new ConfigResultHandler(activity), 1);
                                }
                                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                                Preconditions.checkValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                BackPressHandler backPressHandler = new BackPressHandler(activity);
                                // Added without a LifecycleOwner, so the callback stays registered
                                // until it is removed explicitly.
                                onBackPressedDispatcher.addCallback(new BackPressCallback(backPressHandler, true));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if bannerAdContainer and downloadList
        // resolve but main_content does not, missingId is still R.id.main_content and the message
        // ends in the full name "<package>:id/main_content".
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** This activity's AppCompat delegate under the shrunk name its callers use. */
    public final androidx.appcompat.app.z_2 g() {
        // Each call wraps getDelegate() in a new z_2, so onCreate's three calls use three separate
        // wrappers over the same delegate.
        return new androidx.appcompat.app.z_2(getDelegate());
    }

    @Override
    public void onResume(){
        super.onResume();
        // new Handler() binds to the calling thread's looper, here the main thread, so the
        // runnable runs on the UI thread 500 ms later; each resume posts another one and none are
        // removed, so two resumes within 500 ms queue two runs.
        final Handler handler = new Handler();
        handler.postDelayed(new DispatchRunnable(this, 23), 500L);
    }
}
