package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Random;

/**
 * The rating prompt's state and texts: whether the prompt is on screen, and a random pick among
 * the config's alternative texts.
 */
public final class RatingHelper {
    /** True from showing the rating prompt until it is dismissed. */
    public static boolean ratingDialogShown;

    private static final Random RANDOM = new Random();

    private RatingHelper() {
    }

    /** One of the non-empty options at random, else the fallback. */
    public static String pickRandom(List<String> options, String fallback) {
        if (options == null || options.isEmpty()) {
            return fallback;
        }
        String picked = options.get(RANDOM.nextInt(options.size()));
        return picked == null || picked.isEmpty() ? fallback : picked;
    }
}
