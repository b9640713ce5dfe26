package com.code.app.view.binding;

import bindingutils.BindingUtils;

import androidx.databinding.DataBindingComponent;

/**
 * Every binding gets the same shared BindingUtils instance.
 */
public final class DefaultDataBindingComponent implements DataBindingComponent {
    @Override
    public BindingUtils getDataBindingUtils() {
        return BindingUtils.instance;
    }
}
