/*
 * Binds the view returned by createView with DataBindingUtil instead of returning it directly,
 * stores the binding in binding for subclasses and returns its root; inflater is only checked,
 * never used to inflate.
 */
package com.code.app.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import checks.Preconditions;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBindingFragment<T extends ViewDataBinding> extends BaseFragment {
    public ViewDataBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameter(inflater, "inflater");

        ViewDataBinding bound = DataBindingUtil.bind(createView());
        Preconditions.checkNotNull(bound);
        this.binding = bound;
        return bound.getRoot();
    }
}
