package dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * What a header dialog shows: a header (image for headerType 1, else a color band with an icon),
 * title, message, an optional custom view with its padding, and up to three buttons whose
 * listeners get the MaterialDialog.
 */
public final class DialogBuilder {
    public final Context context;
    public Boolean cancelable = true;
    public boolean cancelableSet;
    public Boolean canceledOnTouchOutside = true;
    public String title;
    public String message;
    public String positiveText;
    public Function1 positiveListener;
    public String neutralText;
    public Function1 neutralListener;
    public String negativeText;
    public Function1 negativeListener;
    public Drawable imageDrawable;
    public Drawable headerDrawable;
    public int headerType;
    public Integer headerColor;
    public View customView;
    public int customViewPaddingLeft;
    public int customViewPaddingTop;
    public int customViewPaddingRight;
    public int customViewPaddingBottom;

    public DialogBuilder(Context context) {
        this.context = context;
    }
}
