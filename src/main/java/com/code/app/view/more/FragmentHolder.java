/*
 * Holds a single FragmentActivity reference, fixed at construction and exposed through a public
 * final field.
 */
package com.code.app.view.more;

import androidx.fragment.app.FragmentActivity;

public final class FragmentHolder {
    public final FragmentActivity fragment;

    public FragmentHolder(FragmentActivity fragment) {
        this.fragment = fragment;
    }
}
