/*
 * Backs a more-list row: it keeps an icon, a title, a subtitle and a value view plus the bound
 * MoreItem. setItem is left to subclasses, so a parent binding can push an item without knowing
 * the concrete type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.code.app.view.more.MoreItem;

import databinding.BindingBase;

public abstract class MoreItemBaseBinding extends BindingBase {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;

    public MoreItem item;

    public MoreItemBaseBinding(Object obj,
                               View root,
                               ImageView iconView,
                               TextView titleView,
                               TextView subtitleView,
                               TextView valueView
    ) {
        super(0, root, obj);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setItem(MoreItem item);
}
