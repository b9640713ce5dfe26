/*
 * Turns a DialogBuilder's fields into a MaterialDialog. Title, message and each button are set
 * only when their text is present, and the cancel settings only when they are non-null. It then
 * builds a vertical content view from a header and the optional custom view, installs that as the
 * dialog's custom view, and shows it, so the returned dialog is already visible.
 */
package dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

/**
 * Builds and shows the MaterialDialog a DialogBuilder describes.
 */
public final class CustomDialog {
    public final DialogBuilder builder;

    public CustomDialog(DialogBuilder builder) {
        this.builder = builder;
    }

    public MaterialDialog show() {
        DialogBuilder b = builder;
        Context context = b.context;
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        if (b.title != null) {
            dialog.title(null, b.title);
        }
        if (b.message != null) {
            dialog.message(null, b.message, null);
        }
        if (b.positiveText != null) {
            // A button appears only when its text is non-null, and its listener is passed through
            // unchanged.
            dialog.positiveButton(null, b.positiveText, b.positiveListener);
        }
        if (b.neutralText != null) {
            dialog.neutralButton(null, b.neutralText, b.neutralListener);
        }
        if (b.negativeText != null) {
            dialog.negativeButton(null, b.negativeText, b.negativeListener);
        }
        // cancelable is applied only when cancelableSet is true, so the field's initial true alone
        // changes nothing. canceledOnTouchOutside has no such flag and is applied whenever it is
        // non-null.
        if (b.cancelableSet && b.cancelable != null) {
            dialog.cancelable(b.cancelable);
        }
        if (b.canceledOnTouchOutside != null) {
            dialog.cancelOnTouchOutside(b.canceledOnTouchOutside);
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // This is 120 dp in pixels. At density 2.0 it gives 240, so an image header is 240 px tall
        // and a color band is at least 120 px.
        int headerHeight = (int) (120 * context.getResources().getDisplayMetrics().density);
        FrameLayout header = new FrameLayout(context);
        // An image header needs both headerType 1 and a drawable. headerType 1 without
        // imageDrawable falls back to the color band.
        if (b.headerType == 1 && b.imageDrawable != null) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageDrawable(b.imageDrawable);
            header.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        } else {
            if (b.headerColor != null) {
                header.setBackgroundColor(b.headerColor);
            }
            // The minimum height keeps the band visible even when it has no icon and no color.
            header.setMinimumHeight(headerHeight / 2);
        }
        // The icon is a square half the header height, centred over whichever header was built.
        if (b.headerDrawable != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(b.headerDrawable);
            int size = headerHeight / 2;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.gravity = android.view.Gravity.CENTER;
            header.addView(icon, params);
        }
        content.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (b.customView != null) {
            // A view that is still attached elsewhere would make addView throw, so it is detached
            // from its old parent first.
            if (b.customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) b.customView.getParent()).removeView(b.customView);
            }
            // Padding from the builder replaces any padding the custom view already had.
            b.customView.setPadding(b.customViewPaddingLeft, b.customViewPaddingTop, b.customViewPaddingRight, b.customViewPaddingBottom);
            content.addView(b.customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Installs the assembled column as the dialog's scrollable custom view, with no vertical
        // padding.
        DialogCustomViewExtKt.customView(dialog, null, content, true, true, false, true);
        dialog.show();
        return dialog;
    }
}
