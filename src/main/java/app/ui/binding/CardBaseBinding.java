/*
 * Keeps the views of a card row: a title, a left and a right view, plus an untyped data field that
 * each subclass casts to its own item type before binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.BindingBase;

public abstract class CardBaseBinding extends BindingBase {

    public final View leftView;
    public final View rightView;
    public final TextView titleView;

    public Object data;

    public CardBaseBinding(Object obj,
                           View root,
                           TextView titleView,
                           TextView leftView,
                           TextView rightView
    ) {
        super(0, root, obj);
        this.titleView = titleView;
        this.leftView = leftView;
        this.rightView = rightView;
    }

    /**
     * This overload takes image views for the sides, and the title comes last here but first in
     * the text-view form, so the argument types pick the overload.
     */
    public CardBaseBinding(Object obj,
                           View root,
                           ImageButton leftView,
                           ImageView rightView,
                           TextView titleView
    ) {
        super(0, root, obj);
        this.leftView = leftView;
        this.rightView = rightView;
        this.titleView = titleView;
    }
}
