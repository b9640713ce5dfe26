/*
 * Dialog button listener that picks one of three actions from a kind code set at construction.
 * Kind 0 shows a thank-you toast, marks the app as rated in the default shared preferences, opens
 * its store page and then tells the callback true. Kind 1 reads an EditText and hands its trimmed
 * text to the callback. Any other kind passes the payload, activity, dialog and button to a static
 * method.
 */
package com.code.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.EditText;

import com.code.app.view.download.ShowAdAction;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import callback.DownloadCallback;
import intrinsics.Preconditions;
import prefs.PreferenceHelper;
import ui.BindingAdapters;

public final class ClickActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; both typed constructors always set 0.
     */
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object payload;

    /** Kind 0 with any one-argument callback (told true after the store opens). */
    public ClickActionListener(Activity target, kotlin.jvm.functions.Function1 payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    /**
     * ShowAdAction is stored as the payload and read back as a one-argument function, so this is
     * another kind-0 form.
     */
    public ClickActionListener(Activity target, ShowAdAction payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                Context context = (Activity) this.target;
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.payload;
                Preconditions.checkNotNullParameter(context, "$context");
                BindingAdapters.showToast(R.string.rating_thank_you, 1, context);
                Context applicationContext = context.getApplicationContext();
                Preconditions.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Stored before the store is opened, so the rate-done flag and version are written
                // even if no store activity can be launched.
                applicationContext.getSharedPreferences(PreferenceHelper.getDefaultSharedPreferencesName(applicationContext), Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("KEY_RATE_DONE", true)
                    .putInt("KEY_RATE_APP_VERSION", 2408270)
                    .apply();
                try {
                    Uri uri = Uri.parse("market://details?id=com.videoreddit.redditdownloader.downloadredditvideo");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store page out of the back stack; the task and document
                    // flags open it apart from this app's task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    String url = "https://play.google.com/store/apps/details?id=com.videoreddit.redditdownloader.downloadredditvideo";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(storeIntent);
                }
                if (listener != null) listener.invoke(true);
                break;
            case 1:
                kotlin.jvm.functions.Function1 listener2 = (kotlin.jvm.functions.Function1) this.payload;
                EditText input = (EditText) this.target;
                Preconditions.checkNotNullParameter(input, "$input");
                // With no callback the text is not read; otherwise surrounding whitespace is
                // trimmed, so "  hi " arrives as "hi".
                if (listener2 != null) {
                    String text = input.getText().toString().trim();
                    listener2.invoke(text);
                }
                break;
            default:
                com.onesignal.notifications.internal.registration.impl.b_2.g(
                        (com.onesignal.notifications.internal.registration.impl.c_2) this.payload,
                        (Activity) this.target, dialogInterface, which);
                break;
        }
    }

    /**
     * Nothing checks kind against the argument types: kind 1 needs an EditText and a function or
     * null, and any other non-zero kind needs an Activity and the static method's payload type, or
     * onClick fails with ClassCastException.
     */
    public ClickActionListener(Object obj, KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.target = callback;
    }
}
