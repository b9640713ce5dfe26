package media.audio;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * One listener type that combines the player, source and session callback interfaces.
 */
public interface PlayerEventListener extends Player.Listener, MediaSourceEventListener, DrmSessionEventListener {}
