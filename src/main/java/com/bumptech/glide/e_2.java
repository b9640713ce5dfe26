package com.bumptech.glide;

import android.content.Context;

import app.util.NightMode;

/**
 * Static helpers that callers reach under this shrunk name: the night-mode setting (C, G, H) and the
 * injector null check (i).
 */
public final class e_2 {

    /** The graph's binding of FileInfoListViewModel (AppComponent's view-model map). */
    public static final inject.InstanceProvider e = bindings.SharedBindings.FILE_INFO_VIEW_MODEL_BINDING;
    private e_2() {
    }

    /** The AppCompat night mode the activities apply (see NightMode.mode). */
    public static int C(Context context) {
        return NightMode.mode(context);
    }

    /** Whether the current time lies in the night hours. */
    public static boolean G(Context context) {
        return NightMode.isNightTime(context);
    }

    /** Whether night mode is turned on. */
    public static boolean H(Context context) {
        return NightMode.isOn(context);
    }

    /** Returns reference, or throws naming the formatted message when it is null. */
    public static <T> T i(T reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArg));
        }
        return reference;
    }

    /** Puts clip on the clipboard and confirms with the messageRes toast (added by list). */
    public static void d0(android.content.ClipboardManager clipboard, android.content.ClipData clip, Context context, int messageRes) {
        clipboard.setPrimaryClip(clip);
        bindings.BindingAdapters.showToast(messageRes, 0, context);
    }

    /** Formats template with args as Guava's lenientFormat does (%s placeholders). */
    public static String C0(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** (misc) The file's text (RewardManager.loadReward). */
    public static String V(java.io.File file, java.nio.charset.Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }

    /** (misc) Writes the text to the file as UTF-8 (RewardManager.saveReward). */
    public static void s0(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    /** ShareCompat's migrateExtraStreamToClipData: moves the EXTRA_STREAM uris into the intent's ClipData. */
    public static void L(android.content.Intent intent, java.util.ArrayList streams) {
        share.ShareIntentBuilder.migrateStreamsToClipData(intent, streams);
    }

    /** HandlerCompat.createAsync: a handler on the looper whose messages skip vsync ordering. */
    public static android.os.Handler q(android.os.Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
