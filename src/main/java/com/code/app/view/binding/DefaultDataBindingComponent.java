/*
 * Hands data binding the shared BindingUtils.instance each time getDataBindingUtils is called.
 */
package com.code.app.view.binding;

import bindingutils.BindingUtils;

import databind.BindingComponent;

public final class DefaultDataBindingComponent implements BindingComponent {
    @Override
    public BindingUtils getDataBindingUtils() {
        return BindingUtils.instance;
    }
}
