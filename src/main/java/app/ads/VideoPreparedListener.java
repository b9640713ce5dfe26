/*
 * Finishes setting up a VideoPlayerView once its MediaPlayer is prepared. In order, it fits the
 * surface to the video, reports the duration, marks the view prepared, derives a ratio on the
 * bitrate estimate, and starts playback if that was requested. Every value it reads or writes
 * lives on the shared view instance.
 */
package app.ads;

import android.media.MediaPlayer;
import android.view.View;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoPlayerView videoView;

    public VideoPreparedListener(VideoPlayerView videoPlayerView) {
        this.videoView = videoPlayerView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoPlayerView instance = this.videoView;
        // getClass serves only as a null check and throws if the view is null.
        instance.getClass();
        int duration = mediaPlayer.getDuration();
        View cachedView = instance.surfaceView;
        // A missing surface gives a current width and height of 0.
        int currentWidth = cachedView != null ? cachedView.getWidth() : 0;
        int currentHeight = instance.surfaceView != null ? instance.surfaceView.getHeight() : 0;

        if (instance.mediaPlayer != null) {
            MediaPlayer player = instance.mediaPlayer;
            // The video size is read from the view's own player, which the enclosing check has
            // already found to be present.
            int videoHeight = player != null ? player.getVideoHeight() : 1;
            int videoWidth = instance.mediaPlayer != null ? instance.mediaPlayer.getVideoWidth() : 1;
            Assertions.fitToVideo(instance.surfaceView, videoWidth, videoHeight, currentWidth, currentHeight);
        }

        ProgressListener listener = instance.progressListener;
        if (listener != null) {
            ((ProgressReporter) listener).onDurationKnown(duration);
        }

        // Set before playback can start.
        instance.prepared = true;
        if (instance.bitrateEstimate != null) {
            BitrateEstimate meter = instance.bitrateEstimate;
            long contentLength = meter.contentLength;
            // Skipped when the content length or duration is zero or unknown, which also avoids
            // division by zero.
            if (contentLength > 0 && duration > 0) {
                float contentLengthMb = contentLength / 1_000_000f;
                float durationInMin = (float) duration / 60000;
                // For 6,000,000 bytes over 120,000 ms: 6 MB and 2 minutes give (6 / 1000) / (2 *
                // 0.0075) = 0.4, so the ratio is 0.4 / 48, about 0.0083.
                float defaultBitrate = (contentLengthMb / 1000.0f) / (durationInMin * 0.0075f);
                meter.ratio = defaultBitrate / (contentLengthMb * 8);
            }
        }

        if (instance.playWhenPrepared) {
            instance.startPlayback();
        }
    }
}
