/*
 * Base for callbacks that need only onStateChanged: index and progress events are ignored, and
 * isEnabled reports true.
 */
package com.code.app.mediaplayer;

public abstract class AbstractMediaListener implements MediaPlayerCallback {
    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onProgress(long position, long duration) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
