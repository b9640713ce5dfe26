package events;

import android.content.Context;

/** The shared player's holder as the media helpers name it: get(context) gives the player. */
public interface ListenerGroup {
    Object get(Context context);
}
