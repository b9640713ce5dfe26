/*
 * Pause and resume callbacks, implemented by PlayerViewHolder and broadcast by PlaybackListeners.
 */
package app.player;

public interface PlaybackListener {
    void onPause();

    void onResume();
}
