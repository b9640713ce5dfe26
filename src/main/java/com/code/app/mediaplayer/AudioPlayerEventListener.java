/*
 * Turns playback state changes into AudioPlayerService power and foreground handling. Idle-like
 * states release the wake lock. State 3 either moves the service to the foreground or takes the
 * locks, depending on whether the app is in the foreground, and only when the service has a
 * player.
 */
package com.code.app.mediaplayer;

public final class AudioPlayerEventListener extends AbstractMediaListener {
    public final AudioPlayerService service;

    public AudioPlayerEventListener(AudioPlayerService audioPlayerService) {
        this.service = audioPlayerService;
    }

    @Override
    public final void onStateChanged(PlaybackState state) {
        boolean z5 = true;
        // The cases are tied to the positions of the PlaybackState constants, so reordering that
        // enum changes which branch each state takes.
        switch (state.ordinal()) {
            case 0:
            case 1:
            case 4:
            case 5:
                AudioPlayerService audioPlayerService = service;
                AudioPlayerService defaultState = AudioPlayerService.DEFAULT_STATE;
                audioPlayerService.releaseWakeLock();
                return;
            case 3:
                // z5 stays true only when the service still has a player; without one, state 3
                // does nothing.
                if (service.player == null) {
                    z5 = false;
                }
                if (z5) {
                    // With the app in the background the service must become a foreground service
                    // to keep playing; in the foreground it only needs its locks.
                    if (!this.service.isAppInForeground()) {
                        this.service.startForegroundWork();
                        return;
                    } else {
                        this.service.acquireLocks();
                        return;
                    }
                }
                return;
            case 2:
        }
    }

    @Override
    public final boolean isEnabled() {
        // Returns false on every call, whatever the state.
        return false;
    }
}
