package services;

import android.content.Context;

/** The shared player's holder as the banner player names it: get(context) gives the player. */
public interface ListenerRegistry {
    Object get(Context context);
}
