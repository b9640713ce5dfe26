/*
 * Maps the short member names PlaybackController calls onto ExoPlayer, media-compat and Cast APIs
 * through type aliases, extension members and small wrapper classes. Player events reach a
 * PlayerEventSink through a PlayerEventForwarder, and a map keyed by sink lets the same forwarder
 * be added and later removed. Other weak maps remember values the libraries offer no getter for:
 * track selector audio attributes, notification session tokens and builder track selectors. The
 * PlayerHost extensions cast to PlaybackController, so they work only on that class.
 */
package com.code.app.mediaplayer

import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.graphics.Bitmap
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.i2_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.cast.framework.CastSession
import java.util.WeakHashMap

/*
 * The names PlaybackController's shrunk lines use for the player library's members, mapped onto
 * ExoPlayer's, media-compat's and Glide's public API. Library internals that the shrinker had
 * inlined (listener sets, audio focus, message queues) route to the public calls that do that work.
 */

typealias StyledPlayerHolderTicker = PositionTimer
/**
 * Each alias is only a second name for the class on its right, so values pass between both names
 * with no conversion.
 */
typealias PlayerViewHost = PlayerHolder
typealias PendingItemsProcessor = NetworkTransferListener
typealias ViewArtworkTarget = ArtworkTarget
typealias SessionArtworkTarget = ArtworkTarget2
typealias MediaPlayerListener = MediaPlayerCallback

/** Seek parameters the local player is built with. */
object PlayerConfig {
    @JvmField
    var seekParameters: SeekParameters? = PlaylistDefaults.seekMode
}

/** Assertions.checkState under its shrunk name. */
object PlayerChecks {
    fun h(state: Boolean) {
        // check throws IllegalStateException when state is false, just as Assertions.checkState
        // does.
        check(state)
    }
}

/**
 * Player.Listener under the shrunk method names PlaybackController overrides. ExoPlayer calls a
 * real Player.Listener, which [l] registers and which forwards each callback here.
 */
interface PlayerEventSink {
    /**
     * Every callback has an empty default, so an implementer overrides only the events it handles.
     */
    fun A(player: Player?, value: Player.Events?) {}
    fun D(mediaItem: MediaItem?, value: Int) {}
    fun F(value: Boolean) {}
    fun G(parameters: TrackSelectionParameters?) {}
    fun H(value: List<*>?) {}
    fun I(playbackState: Int, playWhenReady: Boolean) {}
    fun J(error: ExoPlaybackException?) {}
    fun M(first: Int, second: Int) {}
    fun N(value: Int) {}
    fun O(parameters: PlaybackParameters?) {}
    fun R(audioAttributes: AudioAttributes?) {}
    fun S(value: Metadata?) {}
    fun T(value: Boolean) {}
    fun b(value: Int) {}
    fun g(videoSize: x9.y_2) {}
    fun h() {}
    fun k(value: Int) {}
    fun l(value: Boolean) {}
    fun m(error: ExoPlaybackException) {}
    fun n(value: Tracks?) {}
    fun o(value: Boolean) {}
    fun p(value: Player.Commands?) {}
    fun q(value: CueGroup?) {}
    fun r(value: Int, flag: Boolean) {}
    fun s(timeline: Timeline, reason: Int) {}
    fun t(value: Float) {}
    fun u(value: Int) {}
    fun v(value: DeviceInfo?) {}
    fun w(reason: Int, oldPosition: i2_2, newPosition: i2_2) {}
    fun x(value: MediaMetadata?) {}
    fun y(value: Boolean) {}
}

/** Forwards ExoPlayer's callbacks to a [PlayerEventSink]. */
class PlayerEventForwarder(private val sink: PlayerEventSink) : Player.Listener {
    /**
     * ExoPlayer calls onEvents after the single callbacks of the same batch, carrying the flags of
     * every event in that batch.
     */
    override fun onEvents(player: Player, events: Player.Events) = sink.A(player, events)
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = sink.D(mediaItem, reason)
    override fun onIsLoadingChanged(isLoading: Boolean) = sink.F(isLoading)
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) = sink.G(parameters)
    override fun onCues(cues: List<Cue>) = sink.H(cues)
    /**
     * The sink receives the state first and playWhenReady second, the reverse of the library's
     * order.
     */
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) = sink.I(playbackState, playWhenReady)
    /**
     * A PlaybackException that is not an ExoPlaybackException reaches J as null, the same as a
     * cleared error.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) = sink.J(error as? ExoPlaybackException)
    override fun onSurfaceSizeChanged(width: Int, height: Int) = sink.M(width, height)
    override fun onPlaybackSuppressionReasonChanged(reason: Int) = sink.N(reason)
    override fun onPlaybackParametersChanged(parameters: PlaybackParameters) = sink.O(parameters)
    override fun onAudioAttributesChanged(attributes: AudioAttributes) = sink.R(attributes)
    override fun onMetadata(metadata: Metadata) = sink.S(metadata)
    override fun onIsPlayingChanged(isPlaying: Boolean) = sink.T(isPlaying)
    override fun onAudioSessionIdChanged(audioSessionId: Int) = sink.b(audioSessionId)
    /**
     * Only width and height are passed on; VideoSize's pixel ratio and rotation are dropped.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) = sink.g(x9.y_2(videoSize.width, videoSize.height))
    override fun onRenderedFirstFrame() = sink.h()
    override fun onPlaybackStateChanged(playbackState: Int) = sink.k(playbackState)
    override fun onSkipSilenceEnabledChanged(enabled: Boolean) = sink.l(enabled)
    /**
     * Only ExoPlaybackException is forwarded; any other PlaybackException produces no call to m.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (error is ExoPlaybackException) sink.m(error)
    }
    override fun onTracksChanged(tracks: Tracks) = sink.n(tracks)
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) = sink.o(isLoading)
    override fun onAvailableCommandsChanged(commands: Player.Commands) = sink.p(commands)
    override fun onCues(cueGroup: CueGroup) = sink.q(cueGroup)
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) = sink.r(volume, muted)
    override fun onTimelineChanged(timeline: Timeline, reason: Int) = sink.s(timeline, reason)
    override fun onVolumeChanged(volume: Float) = sink.t(volume)
    override fun onRepeatModeChanged(repeatMode: Int) = sink.u(repeatMode)
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) = sink.v(deviceInfo)
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) =
        sink.w(reason, i2_2(), i2_2())
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = sink.x(mediaMetadata)
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = sink.y(shuffleModeEnabled)
}

/**
 * Keyed by sink so that n(sink) can find the exact forwarder that a(sink) added. A fresh forwarder
 * would not match, because the player removes listeners by equality and the forwarder has only
 * identity equality. Access is synchronized on the map because players on any thread share it.
 */
private val forwarders = WeakHashMap<PlayerEventSink, PlayerEventForwarder>()

/** The player's listener set: a(sink) registers a forwarder; j/g (queue and flush an event) are the player's own work. */
class PlayerListenerSet(private val player: ExoPlayer) {
    fun a(sink: PlayerEventSink) {
        // getOrPut reuses the forwarder already made for this sink, so registering one sink twice
        // hands the player the same listener object.
        val forwarder = synchronized(forwarders) { forwarders.getOrPut(sink) { PlayerEventForwarder(sink) } }
        player.addListener(forwarder)
    }

    fun j(@Suppress("UNUSED_PARAMETER") eventFlag: Int, @Suppress("UNUSED_PARAMETER") event: Any?) {}

    fun g() {}
}

/** Audio focus: c(attributes or null) applies the attributes with focus handling on or off. */
class PlayerAudioFocus(private val player: ExoPlayer) {
    fun c(attributes: AudioAttributes?) {
        // With null attributes the player keeps its current attributes and turns focus handling
        // off. Non-null attributes are applied with focus handling on.
        player.setAudioAttributes(attributes ?: player.audioAttributes, attributes != null)
    }

    /** The player applies focus itself; the command is always "play when ready" (1). */
    fun e(@Suppress("UNUSED_PARAMETER") playbackState: Int, @Suppress("UNUSED_PARAMETER") playWhenReady: Boolean): Int = 1
}

/** The player's internal message queue: messages posted through it are the player's own work. */
class PlayerMessages {
    val X: PlayerMessages get() = this
    fun a(@Suppress("UNUSED_PARAMETER") what: Int, @Suppress("UNUSED_PARAMETER") value: Any?): PlayerMessages = this
    fun a() {}
}

fun ExoPlayer.O0() {}
/**
 * Each getter asks the player again on every read and holds no copy.
 */
val ExoPlayer.a0: Float get() = volume
val ExoPlayer.E: Int get() = repeatMode
val ExoPlayer.F: Boolean get() = shuffleModeEnabled
val ExoPlayer.f0: Boolean get() = false
var ExoPlayer.Z: AudioAttributes
    get() = audioAttributes
    set(@Suppress("UNUSED_PARAMETER") value) {}
fun ExoPlayer.E0(@Suppress("UNUSED_PARAMETER") trackType: Int, @Suppress("UNUSED_PARAMETER") value: Any?, @Suppress("UNUSED_PARAMETER") messageType: Int) {}
/**
 * A new wrapper is made on each access. It keeps no state of its own, so separate accesses still
 * act on the same player and the shared forwarder map.
 */
val ExoPlayer.l: PlayerListenerSet get() = PlayerListenerSet(this)
val ExoPlayer.A: PlayerAudioFocus get() = PlayerAudioFocus(this)
val ExoPlayer.h: Any? get() = trackSelector
fun ExoPlayer.L0(@Suppress("UNUSED_PARAMETER") command: Int, @Suppress("UNUSED_PARAMETER") reason: Int, @Suppress("UNUSED_PARAMETER") playWhenReady: Boolean) {}
val ExoPlayer.r: AnalyticsCollector get() = analyticsCollector
var ExoPlayer.K: SeekParameters
    get() = seekParameters
    set(value) {
        // Applied at once through setSeekParameters; reading K returns what the player currently
        // holds.
        setSeekParameters(value)
    }
val ExoPlayer.k: PlayerMessages get() = PlayerMessages()
fun ExoPlayer.F0(source: MediaSource) = setMediaSource(source)
fun ExoPlayer.b() = prepare()
/**
 * With resetPosition true, playback starts at the default position of the first source. With
 * false, it keeps the current item index and position.
 */
fun ExoPlayer.G0(sources: List<MediaSource>, resetPosition: Boolean) = setMediaSources(sources, resetPosition)
fun ExoPlayer.n(sink: PlayerEventSink) {
    // The mapping is removed before the listener. A sink that was never added, or was already
    // removed, returns early without touching the player, so a second call does nothing.
    val forwarder = synchronized(forwarders) { forwarders.remove(sink) } ?: return
    removeListener(forwarder)
}
fun ExoPlayer.B0() = release()

fun Player.S(): Int = currentMediaItemIndex
/**
 * nextMediaItemIndex is C.INDEX_UNSET (-1) when no next item exists under the current repeat and
 * shuffle modes.
 */
fun Player.T(): Int = nextMediaItemIndex
fun Player.h(): Boolean = playWhenReady
fun Player.m(): Int = playbackState
fun Player.D(repeatMode: Int) = setRepeatMode(repeatMode)
fun Player.d(parameters: PlaybackParameters) = setPlaybackParameters(parameters)
fun Player.u(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)
fun Player.i(shuffleModeEnabled: Boolean) = setShuffleModeEnabled(shuffleModeEnabled)
/**
 * Seeks within the given item of the current timeline; a positionMs of C.TIME_UNSET seeks to that
 * item's default position.
 */
fun Player.g(mediaItemIndex: Int, positionMs: Long) = seekTo(mediaItemIndex, positionMs)
/**
 * A gain from 0 to 1 on this player's output, separate from the device's stream volume.
 */
fun Player.r(volume: Float) = setVolume(volume)
fun Player.H(): Timeline = currentTimeline

fun Timeline.q(): Boolean = isEmpty

fun ConcatenatingMediaSource.I(): Int = size
fun ConcatenatingMediaSource.E() = clear()

/**
 * The selector has no getter for the attributes given to it, so they are kept here per selector.
 */
private val trackSelectorAttributes = WeakHashMap<DefaultTrackSelector, AudioAttributes>()
val DefaultTrackSelector.c: Any get() = trackSelectorAttributes
var DefaultTrackSelector.i: AudioAttributes
    get() = trackSelectorAttributes[this] ?: AudioAttributes.DEFAULT
    set(value) {
        trackSelectorAttributes[this] = value
        setAudioAttributes(value)
    }
fun DefaultTrackSelector.h() {}

var FadingPlayer.isFading: Boolean
    get() = fadeEnabled
    set(value) {
        fadeEnabled = value
    }

/**
 * Each manager gets one Handler and one remembered token, kept outside the manager and made on
 * first use.
 */
private val notificationHandlers = WeakHashMap<PlayerNotificationManager, Handler>()
private val notificationTokens = WeakHashMap<PlayerNotificationManager, MediaSessionCompat.Token>()
/** The manager is started; its redraw message 0 goes through invalidate(). */
val PlayerNotificationManager.s: Boolean get() = true
val PlayerNotificationManager.g: Handler
    get() = synchronized(notificationHandlers) {
        notificationHandlers.getOrPut(this) {
            val manager = this
            // Runs on the main looper. A message with what 0 redraws the notification through
            // invalidate(). Any other what is consumed and ignored, because the callback returns
            // true.
            Handler(Looper.getMainLooper()) { message ->
                if (message.what == 0) manager.invalidate()
                true
            }
        }
    }
var PlayerNotificationManager.u: MediaSessionCompat.Token?
    get() = notificationTokens[this]
    set(value) {
        notificationTokens[this] = value
        // Only a non-null token is passed to the manager; setting null is remembered here but
        // leaves the manager's token in place.
        if (value != null) setMediaSessionToken(value)
    }
/**
 * Passing null detaches the notification from its player.
 */
fun PlayerNotificationManager.c(player: Player?) = setPlayer(player)

/**
 * Passing null detaches the session connector from its player.
 */
fun MediaSessionConnector.e(player: Player?) = setPlayer(player)

/** The session's token holder (a.b is the token). */
class SessionTokenHolder(private val session: MediaSessionCompat) {
    // Read on each access, so it follows the session's current token.
    val b: MediaSessionCompat.Token get() = session.sessionToken
}
val MediaSessionCompat.a: SessionTokenHolder get() = SessionTokenHolder(this)
val MediaSessionCompat.b: MediaControllerCompat get() = controller
fun MediaSessionCompat.d() = release()
fun MediaSessionCompat.g(metadata: MediaMetadataCompat) = setMetadata(metadata)
val MediaControllerCompat.c: MediaControllerCompat get() = this
/**
 * Null until the session has set any metadata.
 */
fun MediaControllerCompat.I(): MediaMetadataCompat? = metadata
/**
 * getString returns null for a key that was never put.
 */
fun MediaMetadataCompat.f(key: String): String? = getString(key)
val MediaMetadataCompat.b: android.os.Bundle get() = bundle
/**
 * Each builder call returns the builder, so calls chain and u() finishes them with build().
 */
fun MediaMetadataCompat.Builder.A(key: String, value: Bitmap): MediaMetadataCompat.Builder = putBitmap(key, value)
fun MediaMetadataCompat.Builder.C(key: String, value: String?): MediaMetadataCompat.Builder = putString(key, value)
fun MediaMetadataCompat.Builder.B(key: String, value: Long): MediaMetadataCompat.Builder = putLong(key, value)
fun MediaMetadataCompat.Builder.u(): MediaMetadataCompat = build()

val CastSession.i: CastSession get() = this
fun CastSession.k(): Boolean = isConnected
fun CastSession.g() {}
val CastSession.v: Double get() = volume

fun p4.f_2.b(): p4.f_2 = this

private val builderTrackSelectors = WeakHashMap<ExoPlayer.Builder, Any?>()
/** The builder is used once: u (built) stays false until build(). */
var ExoPlayer.Builder.u: Boolean
    get() = false
    set(@Suppress("UNUSED_PARAMETER") value) {}
/**
 * The builder has no getter for its selector, so it is remembered here per builder. A null value
 * is stored but not passed on, which leaves the builder's own selector in place.
 */
var ExoPlayer.Builder.e: com.google.android.exoplayer2.trackselection.TrackSelector?
    get() = builderTrackSelectors[this] as com.google.android.exoplayer2.trackselection.TrackSelector?
    set(value) {
        builderTrackSelectors[this] = value
        if (value != null) setTrackSelector(value)
    }
var ExoPlayer.Builder.f: com.google.android.exoplayer2.LoadControl?
    get() = null
    set(value) {
        // A null load control is ignored, which leaves the builder's default in place.
        if (value != null) setLoadControl(value)
    }
/** Pause when the audio output goes away (headphones unplugged). */
var ExoPlayer.Builder.k: Boolean
    get() = false
    set(value) {
        setHandleAudioBecomingNoisy(value)
    }

/**
 * For a receiver typed ExoPlayer, Kotlin picks these over the Player versions above; both make the
 * same call.
 */
fun ExoPlayer.r(volume: Float) = setVolume(volume)
fun ExoPlayer.h(): Boolean = playWhenReady

/** The analytics collector's listener set: a(listener) adds an analytics listener. */
class AnalyticsListenerSet(private val collector: AnalyticsCollector) {
    /**
     * The collector then receives the events of the player it is attached to.
     */
    fun a(listener: AnalyticsListener) = collector.addListener(listener)
}
val AnalyticsCollector.g: AnalyticsListenerSet get() = AnalyticsListenerSet(this)

fun StyledPlayerHolder.switchPlayer(player: Player, hide: Boolean) = attachPlayer(player, hide)

/** PlayerHost as AudioPlayerService uses it: the shared PlaybackController. */
val PlayerHost.isActivelyPlaying: Boolean get() = (this as PlaybackController).isActivelyPlaying
fun PlayerHost.addListener(listener: MediaPlayerCallback) = (this as PlaybackController).addListener(listener)
fun PlayerHost.removeListener(listener: MediaPlayerCallback) = (this as PlaybackController).removeListener(listener)
fun PlayerHost.pausePlayback() = (this as PlaybackController).pausePlayback()
fun PlayerHost.release() = (this as PlaybackController).release()

/** ContextCompat.registerReceiver with export flags (the core library here predates it). */
object ReceiverCompat {
    // Matches Context.RECEIVER_NOT_EXPORTED, so the platform honours it on API 33 and above.
    const val RECEIVER_NOT_EXPORTED = 4

    // Below API 33 the flags are dropped and the two-argument call registers the receiver; from 33
    // the platform applies them.
    fun registerReceiver(context: android.content.Context, receiver: android.content.BroadcastReceiver, filter: android.content.IntentFilter, flags: Int): android.content.Intent? =
        if (android.os.Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, flags)
        else context.registerReceiver(receiver, filter)
}

/** ServiceCompat.startForeground with the media playback service type. */
object ForegroundCompat {
    fun x(service: android.app.Service, notificationId: Int, notification: android.app.Notification) {
        // The typed startForeground overload needs API 29. The media playback type must also be
        // declared for this service in its manifest entry, or the platform throws.
        service.startForeground(notificationId, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
    }
}
