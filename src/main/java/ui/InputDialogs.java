/*
 * Forwards to TextInputPromptKt.showTextInput, reordering the arguments so the title id goes after
 * prefill and dropping titleRes from the front.
 */
package ui;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function1;

import prompts.TextInputPromptKt;

/** One-line text input dialogs (shown by prompts.showTextInput). */
public final class InputDialogs {
    private InputDialogs() {
    }

    public static void showInputDialog(Context context, int titleRes, int messageRes, int hintRes, int inputType, String prefill,
            Function1 onResult) {
        // A Context that is not an Activity, such as an application context, is passed on as a
        // null activity rather than being rejected here.
        TextInputPromptKt.showTextInput(context instanceof Activity ? (Activity) context : null, messageRes, hintRes, inputType,
                prefill, titleRes, onResult);
    }
}
