/*
 * Abstract holder for the views of an app list item: an icon, a name, a description and a
 * social-context line. It also has a public mApp slot that the binding implementation fills and
 * reads when it binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.code.domain.app.model.App;

import w0.f_2;

public abstract class AppItemBinding extends f_2 {
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView descriptionView;
    public final TextView socialContextView;
    public App mApp;

    /**
     * The text views are not assigned in argument order: textView goes to the description,
     * textView2 to the social context and textView3 to the name.
     */
    public AppItemBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, obj);
        this.iconView = imageView;
        this.descriptionView = textView;
        this.socialContextView = textView2;
        this.nameView = textView3;
    }
}
