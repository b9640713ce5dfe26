package com.code.app.view.more;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of fragment_tab_more.
 */
public final class FragmentTabMoreBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final RecyclerView listView;
    public final FrameLayout tabMoreContentOver;
    public final Toolbar toolbar;

    public FragmentTabMoreBinding(ConstraintLayout root, AppBarLayout appBar, RecyclerView listView, FrameLayout tabMoreContentOver, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.listView = listView;
        this.tabMoreContentOver = tabMoreContentOver;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
