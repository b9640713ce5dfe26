package service

import app.media.util.MediaUtils

/** Takes the playback service out of the foreground; removeNotification also cancels its notification. */
object PlayerServiceControl {
    fun stop(removeNotification: Boolean) {
        MediaUtils.updateServiceForeground(removeNotification)
    }
}
