/*
 * Holds one shared Glide cross-fade transition for drawable image loads.
 */
package com.code.app.utils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public abstract class SharedServices {
   public static final DrawableTransitionOptions SERVICE = DrawableTransitionOptions.withCrossFade();
}
