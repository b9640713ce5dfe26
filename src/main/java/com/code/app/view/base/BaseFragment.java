/*
 * Gives subclasses a fixed setup order and show/hide hooks. onActivityCreated calls initViewModel,
 * initViews and initListeners in that order, after the view from createView exists. onShow and
 * onHide fire from onStart and onStop on API 23 and above, and from onResume and onPause below it.
 */
package com.code.app.view.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import lazyinject.LazyProvider;

import checks.Preconditions;

import fragmentinject.InjectingFragment;

public abstract class BaseFragment extends InjectingFragment {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public LazyProvider factory;

    public abstract void initListeners();

    public abstract void initViewModel();

    public abstract void initViews();

    public void onHide() {}

    public void onShow() {}

    /**
     * Returns true only when a manager exists and has at least one entry; the pop itself is
     * asynchronous, so the entry is still counted until the manager executes it.
     */
    public final boolean popBackStack() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            int count = fm.getBackStackEntryCount();
            if (count > 0) {
                fm.popBackStack();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
        initViews();
        initListeners();
    }

    public abstract View createView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameter(inflater, "inflater");

        return this.createView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= 23) {
            this.onShow();
        }
    }

    /**
     * onPause and onResume are not final, so an override on a device below API 23 must call super
     * or onHide and onShow stop firing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT < 23) {
            this.onHide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT < 23) {
            this.onShow();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT >= 23) {
            this.onHide();
        }
    }
}
