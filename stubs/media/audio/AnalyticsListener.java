// Stand-in for a shrunk ExoPlayer internal (analytics.AnalyticsListener, its unused arguments shrunk away) that media/audio/*EventAction.java use.
package media.audio;

import com.google.android.exoplayer2.b2_2;

import decoder.DecoderStats;

import source.LoadData;

/** Analytics callbacks as the shrunk event actions call them; every callback does nothing unless overridden. */
public interface AnalyticsListener {
    /**
     * Most callbacks here take no arguments, while ExoPlayer's AnalyticsListener passes each
     * callback an EventTime followed by the event's own values; both leave every callback doing
     * nothing by default.
     */
    default void onAudioCodecError() {
    }

    default void onAudioDecoderInitialized() {
    }

    default void onAudioDecoderReleased() {
    }

    default void onAudioDecoderStarted() {
    }

    default void onAudioEnabled() {
    }

    default void onAudioInputFormatChanged() {
    }

    default void onAudioSinkError() {
    }

    default void onAudioUnderrun() {
    }

    default void onDrmKeysLoaded() {
    }

    default void onDrmKeysRemoved() {
    }

    default void onDrmKeysRestored() {
    }

    default void onDrmSessionManagerError() {
    }

    default void onDrmSessionReleased() {
    }

    default void onDroppedVideoFrames() {
    }

    default void onIsLoadingChanged() {
    }

    default void onIsPlayingChanged() {
    }

    default void onLoadingChanged() {
    }

    default void onPlayWhenReadyChanged() {
    }

    default void onPlaybackStateChanged() {
    }

    default void onPlaybackSuppressionReasonChanged() {
    }

    default void onPlayerStateChanged() {
    }

    default void onRepeatModeChanged() {
    }

    default void onShuffleModeChanged() {
    }

    default void onSkipSilenceEnabledChanged() {
    }

    default void onSurfaceSizeChanged() {
    }

    default void onUpstreamDiscarded() {
    }

    default void onVideoCodecError() {
    }

    default void onVideoDecoderInitialized() {
    }

    default void onVideoDecoderReleased() {
    }

    default void onVideoDecoderStarted() {
    }

    default void onVideoDisabled() {
    }

    default void onVideoEnabled() {
    }

    default void onVideoFrameProcessingOffset() {
    }

    default void onAudioDisabled(DecoderStats decoderStats) {
    }

    /**
     * ExoPlayer's onBandwidthEstimate passes a load time, a byte count and a bitrate estimate
     * after the EventTime, while this stub passes only an int and a long.
     */
    default void onBandwidthEstimate(PlaybackPlayer player, int windowIndex, long positionMs) {
    }

    default void onDownstreamFormatChanged(PlaybackPlayer player, LoadData loadData) {
    }

    default void onLoadError(LoadData loadData) {
    }

    default void onVideoInputFormatChanged(b2_2 format) {
    }
}
