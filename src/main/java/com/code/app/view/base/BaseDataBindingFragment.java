package com.code.app.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import checks.Preconditions;

import databind.Binding;
import databind.BindingHelper;

public abstract class BaseDataBindingFragment<T extends Binding> extends BaseFragment {
    public Binding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameter(inflater, "inflater");

        // The view comes from createView, not from the given inflater. The binding must be
        // non-null, and its root is returned.
        Binding bound = BindingHelper.bind(createView());
        Preconditions.checkNotNull(bound);
        this.binding = bound;
        return bound.root;
    }
}
