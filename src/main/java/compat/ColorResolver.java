package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A color resource resolved in the context's theme. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
