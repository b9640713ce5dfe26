package com.code.app.mediaplayer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import app.animation.AnimationUpdateDispatcher
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.videoreddit.redditdownloader.downloadredditvideo.R
import java.util.ArrayList
import java.util.Collections
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import com.code.app.mediaplayer.ArtworkTarget
import app.media.util.MediaUtils
import model.MediaEntry
import timer.ProgressTimerTask
import com.google.android.exoplayer2.source.ShuffleOrder

/**
 * Controls audio playback using ExoPlayer.
 * Supports local and Cast playback, shuffle, repeat, volume fading, and album art loading.
 */
class PlaybackController(
    @JvmField val context: Context,
    @JvmField val contentType: Int,
    @JvmField val usage: Int,
    @JvmField val handleAudioFocus: Boolean,
    @JvmField val foregroundOnly: Boolean
) : PlayerHost, Player.Listener {

    @JvmField var isSwitching = false
    @JvmField var savedVolume: Float? = null

    lateinit var concatenatingMediaSource: ConcatenatingMediaSource
    @JvmField var currentPlayer: Player? = null
    @JvmField var volumeAnimator: ValueAnimator? = null
    @JvmField var fadingPlayer: FadingPlayer? = null
    @JvmField var bufferConfig: CustomLoadControl? = null
    @JvmField var exoPlayer: ExoPlayer? = null

    @JvmField var notificationManager: com.google.android.exoplayer2.ui.PlayerNotificationManager? = null
    @JvmField var descriptionAdapter: NotificationDescriptionAdapter? = null
    @JvmField var mediaSession: android.support.v4.media.session.MediaSessionCompat? = null
    @JvmField var sessionConnector: com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector? = null

    @JvmField var isPrepared = false

    @JvmField val mediaItems: ArrayList<MediaEntry> = ArrayList()

    @JvmField var defaultArt: Int = R.drawable.ic_music_placeholder
    @JvmField var errorArt: Int = R.drawable.ic_music_placeholder
    @JvmField val placeholderArt: Int = R.drawable.ic_music_placeholder
    @JvmField var smallIconRes: Int = R.drawable.ic_music_placeholder
    /** Set by the screen that starts audio; initPlayback then starts the playback service. */
    @JvmField var showNotification = false
    @JvmField val defaultVolume: Float = 1.0f

    @JvmField val listeners = ConcurrentLinkedQueue<MediaPlayerCallback>()
    @JvmField val pendingItems = ConcurrentLinkedQueue<ArtworkTarget>()
    @JvmField val playerViewSwitchers = ConcurrentLinkedQueue<PlayerHolder>()

    @JvmField val positionTicker = PositionTimer(this, Handler(Looper.getMainLooper()), listeners)

    /**
     * The no-argument Handler binds to the constructing thread's looper, so the controller must be
     * built on a looper thread.
     */
    @JvmField val handler = Handler()
    @JvmField val stateUpdateRunnable = IndexUpdateTask(this, 0)

    @JvmField var shuffleIndices: IntArray = IntArray(0)
    @JvmField var windowIndexMap: IntArray = IntArray(0)

    @JvmField val timelineHandler = Handler(Looper.getMainLooper())
    @JvmField val timelineUpdater = IndexUpdateTask(this, 1)

    @JvmField val shuffleSeed: Long = 42

    /**
     * -1 means no window has been recorded yet.
     */
    @JvmField var currentWindowIndex: Int = -1

    @JvmField val pendingItemsProcessor = NetworkTransferListener(pendingItems)

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below every field it reaches through initializePlayer (mediaItems, listeners,
     * positionTicker, windowIndexMap and the rest).
     */
    init {
        initializePlayer()
    }

    val itemCount: Int get() = mediaItems.size

    val currentWindowFromPlayer: Int
        get() {
            val player = currentPlayer ?: return -1
            return player.currentMediaItemIndex
        }

    val currentMediaIndex: Int get() = if (currentPlayer == null) -1 else getMappedIndex(currentWindowFromPlayer)

    val volume: Float
        get() {
            // With no local player either, as after release(), currentPlayer equals exoPlayer
            // (both null) and the getter returns 1.0f.
            if (currentPlayer == exoPlayer) {
                exoPlayer?.let { player ->
                    return player.volume
                }
            } else {
                val castAvailable = try {
                    // A non-zero result or any throwable counts as cast being unavailable, which
                    // yields 1.0f.
                    com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
                } catch (e: Throwable) {
                    com.google.gson.a_2.l()
                    false
                }
                if (castAvailable) {
                    val castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(context).sessionManager.currentCastSession
                    if (castSession != null) {
                        val client = castSession
                        // When k() is false the reported cast volume is 0, not the 1.0f fallback.
                        val castVolume = if (client.isConnected) {
                            client.volume
                        } else {
                            0.0
                        }
                        return castVolume.toFloat()
                    }
                }
            }
            return 1.0f
        }

    val isActivelyPlaying: Boolean
        get() {
            // Counts as active in states 2 and 3 (BUFFERING and READY in I()), but never while
            // isSwitching is set.
            return currentPlayer != null && currentPlayer!!.playWhenReady && !isSwitching &&
                    (currentPlayer!!.playbackState == 3 || currentPlayer!!.playbackState == 2)
        }

    val repeatMode: RepeatMode
        get() {
            val mode: Int? = exoPlayer?.let {
                it.repeatMode
            }
            // No local player gives OFF. Only 2 and 1 map to ALL and ONE.
            return when (mode) {
                2 -> RepeatMode.ALL
                1 -> RepeatMode.ONE
                else -> RepeatMode.OFF
            }
        }

    fun getBitmap(drawableRes: Int): Bitmap? {
        val drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes) ?: return null
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val scaleEnabled = true
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
                ?: throw IllegalArgumentException("bitmap is null")
            // The drawable's own bitmap is returned uncopied when sizes match. Otherwise a scaled
            // copy with filtering is made.
            return if (width == bitmap.width && height == drawable.bitmap.height) {
                drawable.bitmap
            } else {
                Bitmap.createScaledBitmap(drawable.bitmap, width, height, scaleEnabled)
            }
        }
        val bounds = drawable.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        // The original bounds are restored because the drawable may be shared with views that rely
        // on them.
        drawable.setBounds(left, top, right, bottom)
        return bitmap
    }

    fun applyAudioAttributes(handleAudioFocus: Boolean) {
        val attrs = AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build()
        val player = exoPlayer ?: return
        // Audio focus is only requested when the caller asks for it. Attributes still apply
        // without a focus request when focus handling is off.
        player.setAudioAttributes(attrs, handleAudioFocus)
    }

    fun setCurrentPlayer(newPlayer: Player) {
        if (currentPlayer == newPlayer) return
        // Repeat mode is read from the local player and carried over to the new one.
        val localRepeatMode = when (repeatMode) {
            RepeatMode.ALL -> 2
            RepeatMode.ONE -> 1
            else -> 0
        }
        var playbackPos = currentWindowFromPlayer
        val shouldPrepareSource = currentPlayer == null && newPlayer == exoPlayer
        // This is the first attach of the local player (currentPlayer still null). A remembered
        // window is restored when the player itself reports 0 or -1. Example: currentWindowIndex 5
        // and player window 0 gives playbackPos 5.
        val reuseWindowIndex = shouldPrepareSource && playbackPos <= 0 && currentWindowIndex > 0
        if (reuseWindowIndex) playbackPos = currentWindowIndex
        // One above Long.MIN_VALUE. It stays as the start position when there was no previous
        // player or it was in state 4, the state I() reports as ENDED.
        var playbackStartTimeMs = -9223372036854775807L
        var wasStillPlaying = false
        val previousPlayer = currentPlayer
        if (previousPlayer != null && previousPlayer.playbackState != 4) {
            playbackStartTimeMs = previousPlayer.getCurrentPosition()
            // On the first local attach, playback is never resumed automatically, even if the
            // previous player reports true.
            wasStillPlaying = if (!shouldPrepareSource) previousPlayer.playWhenReady else false
        }
        stopCurrentPlayer()
        currentPlayer = newPlayer
        newPlayer.repeatMode = localRepeatMode
        if (currentPlayer == exoPlayer) {
            // With an empty playlist the local player is not prepared or seeked.
            if (itemCount > 0) {
                exoPlayer?.setMediaSource(concatenatingMediaSource)
                exoPlayer?.prepare()
                if (playbackPos != -1) {
                    seekToWindow(playbackPos, playbackStartTimeMs, wasStillPlaying)
                }
                if (wasStillPlaying) {
                    // Redraw requests are coalesced, so no second message 0 is queued
                    // while one is pending.
                    notificationManager?.invalidate()
                }
            }
        } else {
            if (playbackPos != -1) {
                preparePlaylistItem(playbackPos, playbackStartTimeMs)
            }
            positionTicker.cancelTimer()
            MediaUtils.updateServiceForeground(true)
            com.google.gson.a_2.h()
        }
        playerViewSwitchers.forEach {
            (it as StyledPlayerHolder).attachPlayer(newPlayer, currentPlayer == null)
        }
    }

    fun stopCurrentPlayer() {
        if (currentPlayer == exoPlayer) {
            fadingPlayer?.stop()
            positionTicker.cancelTimer()
        }
        MediaUtils.updateServiceForeground(true)
    }

    fun initializePlayer() {
        concatenatingMediaSource = ConcatenatingMediaSource()
        val loadControl = CustomLoadControl()
        bufferConfig = loadControl
        // Rescale the buffer durations to a buffer level of 2
        val level = loadControl.targetBufferLevel
        val minPerLevel = loadControl.minBufferUs / level
        val maxPerLevel = loadControl.maxBufferUs / level
        loadControl.targetBufferLevel = 2
        loadControl.minBufferUs = minPerLevel * 2L
        loadControl.maxBufferUs = 2L * maxPerLevel
        val audioTrackSelector = DefaultTrackSelector(context)
        val builder = DefaultRenderersFactory(context)
        val dataSourceFactory = ExoPlayer.Builder(context, builder)
        dataSourceFactory.setTrackSelector(audioTrackSelector)
        val controlFactory = bufferConfig!!
        dataSourceFactory.setLoadControl(controlFactory)
        dataSourceFactory.setHandleAudioBecomingNoisy(true)
        val newPlayer = dataSourceFactory.build()
        exoPlayer = newPlayer
        fadingPlayer = FadingPlayer(this, newPlayer)
        newPlayer.addListener(this)
        exoPlayer?.let {
            val listener = EmptyPlayerListener()
            it.addAnalyticsListener(listener)
        }
        exoPlayer?.let {
            // A null configured value falls back to SeekParameters.DEFAULT.
            var mode: SeekParameters? = PlaylistDefaults.seekMode
            if (mode == null) {
                mode = SeekParameters.DEFAULT
            }
            it.setSeekParameters(mode)
        }
        applyAudioAttributes(handleAudioFocus)
        // currentPlayer is still null here, so setCurrentPlayer takes its first-attach path.
        setCurrentPlayer(exoPlayer!!)
        val playbackSpeed = defaultVolume
        if (playbackSpeed > 0.0f) {
            currentPlayer?.setPlaybackParameters(PlaybackParameters(playbackSpeed))
        }
    }

    fun setVolume(targetVolume: Float) {
        if (currentPlayer == exoPlayer) {
            exoPlayer?.volume = targetVolume
        } else {
            val castAvailable = try {
                com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
            } catch (e: Throwable) {
                com.google.gson.a_2.l()
                false
            }
            if (castAvailable) {
                val castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(context).sessionManager.currentCastSession
                if (castSession != null) {
                    val castVolume = targetVolume.toDouble()
                    val client = castSession
                    if (client.isConnected) {
                        // The NaN and infinity check runs only when a client with k() true exists.
                        // Otherwise the request is dropped silently.
                        if (castVolume.isInfinite() || castVolume.isNaN()) {
                            throw IllegalArgumentException("Volume cannot be $castVolume")
                        }
                        client.setVolume(castVolume)
                    }
                }
            }
        }
    }

    fun animateVolume(
        targetVolume: Float,
        animate: Boolean = false,
        durationMs: Long = 0L,
        onAnimationEnd: (() -> Unit)? = null,
        onAnimationCancel: (() -> Unit)? = null
    ) {
        // The running animator is cancelled first so two animations never drive the volume at
        // once.
        volumeAnimator?.cancel()
        if (!animate) {
            setVolume(targetVolume)
            // The immediate path reports through onAnimationCancel, never onAnimationEnd.
            onAnimationCancel?.invoke()
            volumeAnimator = null
        } else {
            // The start value is read from the volume getter, so a cast session fades from its own
            // current level.
            val animator = ValueAnimator.ofFloat(volume, targetVolume)
            volumeAnimator = animator
            animator.setDuration(durationMs)
            animator.addUpdateListener(AnimationUpdateDispatcher(this, 1))
            animator.addListener(AnimatorEndListener(this, onAnimationCancel, onAnimationEnd))
            animator.start()
        }
    }

    fun startProgressUpdates() {
        if (isActivelyPlaying) {
            var canRun = true
            // Only when not foregroundOnly and a notification manager exists is the process
            // importance consulted. A missing service instance stops the ticker, and on API 23+
            // importance must be 100 or lower.
            if (!foregroundOnly && notificationManager != null) {
                val appProcessInfo = AudioPlayerService.instance?.findOwnProcessInfo()
                canRun = appProcessInfo != null &&
                        (Build.VERSION.SDK_INT < 23 || appProcessInfo.importance <= 100)
            }
            if (canRun && listeners.any { it.isEnabled() }) {
                // Double-checked creation. The outer test skips the lock in the common case, and
                // the inner test stops two racing callers from each starting a Timer. The period
                // is 300 ms with no initial delay.
                if (positionTicker.timer == null) {
                    synchronized(positionTicker) {
                        if (positionTicker.timer == null) {
                            val timer = Timer()
                            positionTicker.timer = timer
                            timer.scheduleAtFixedRate(
                                ProgressTimerTask(positionTicker),
                                0L,
                                300L
                            )
                        }
                    }
                    com.google.gson.a_2.h()
                }
                // Returning here keeps the ticker running. Every other path falls through to
                // cancelTimer.
                return
            }
        }
        positionTicker.cancelTimer()
        com.google.gson.a_2.h()
    }

    fun getMappedIndex(index: Int): Int {
        // Any index outside windowIndexMap, including -1 and everything while the map is empty,
        // maps to -1.
        return if (index >= 0 && index < windowIndexMap.size) windowIndexMap[index] else -1
    }

    fun updateProgressTimer() {
        var timerActive = false
        for (listener in listeners) {
            if (listener.isEnabled()) {
                timerActive = true
                break
            }
        }
        if (!timerActive) {
            positionTicker.cancelTimer()
        }
    }

    fun setWindowIndex(newIndex: Int, applyToListeners: Boolean, force: Boolean) {
        val previousWindow = currentWindowIndex
        // force re-notifies listeners even when the index is unchanged.
        if (previousWindow == newIndex && !force) return
        currentWindowIndex = newIndex
        if (applyToListeners) {
            listeners.forEach {
                // The mapped previous index is computed but not passed on.
                getMappedIndex(previousWindow)
                it.onIndexChanged(getMappedIndex(newIndex))
            }
        }
    }

    fun loadItemArt(item: MediaEntry, mappedIndex: Int, playerViewHost: PlayerHolder?) {
        val artwork = item.artwork
        if (artwork == null) return
        // Art is fetched only when some view could show it.
        if (playerViewSwitchers.isEmpty() && playerViewHost == null) return
        val builder = Glide.with(context).asBitmap().load(artwork)
        builder.into(ArtworkTarget(mappedIndex, this, playerViewHost, item))
    }

    fun pausePlayback() {
        fadingPlayer?.setPlayWhenReady(false)
        if (currentPlayer == exoPlayer) updateProgressTimer()
        handler.removeCallbacks(stateUpdateRunnable)
        // Removing first keeps at most one pending update, so repeated pauses push it 500 ms
        // forward instead of stacking.
        handler.postDelayed(stateUpdateRunnable, 500L)
        for (listener in listeners) {
            listener.onStateChanged(PlaybackState.PAUSED)
        }
    }

    fun resumePlayback() {
        fadingPlayer?.setPlayWhenReady(true)
        if (currentPlayer == exoPlayer) startProgressUpdates()
        for (listener in listeners) {
            listener.onStateChanged(PlaybackState.PLAYING)
        }
    }

    override fun onEvents(player: Player, value: Player.Events) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, value: Int) {}

    override fun onIsLoadingChanged(value: Boolean) {}

    override fun onTrackSelectionParametersChanged(parameters: com.google.android.exoplayer2.trackselection.TrackSelectionParameters) {}

    override fun onCues(value: List<com.google.android.exoplayer2.text.Cue>) {}

    /**
     * Play states 1 to 4 map to IDLE, BUFFERING, READY (PAUSED or PLAYING by playWhenReady) and
     * ENDED. Any other value is UNKNOWN.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        var scheduleStop = true
        val state: PlaybackState
        when (playbackState) {
            1 -> {
                positionTicker.cancelTimer()
                state = PlaybackState.IDLE
            }
            2 -> {
                state = PlaybackState.BUFFERING
                scheduleStop = false
            }
            3 -> if (!playWhenReady) {
                positionTicker.cancelTimer()
                state = PlaybackState.PAUSED
            } else {
                startProgressUpdates()
                handler.removeCallbacks(stateUpdateRunnable)
                state = PlaybackState.PLAYING
                scheduleStop = false
            }
            4 -> {
                positionTicker.cancelTimer()
                state = PlaybackState.ENDED
            }
            else -> {
                positionTicker.cancelTimer()
                state = PlaybackState.UNKNOWN
            }
        }
        // Only IDLE, PAUSED, ENDED and UNKNOWN schedule the delayed update. BUFFERING leaves any
        // pending one in place, and PLAYING removes it.
        if (scheduleStop) {
            handler.removeCallbacks(stateUpdateRunnable)
            handler.postDelayed(stateUpdateRunnable, 500L)
        }
        for (listener in listeners) {
            listener.onStateChanged(state)
        }
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onSurfaceSizeChanged(first: Int, second: Int) {}

    override fun onPlaybackSuppressionReasonChanged(value: Int) {}

    override fun onPlaybackParametersChanged(parameters: PlaybackParameters) {}

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onMetadata(value: com.google.android.exoplayer2.metadata.Metadata) {}

    override fun onIsPlayingChanged(value: Boolean) {}

    override fun onAudioSessionIdChanged(value: Int) {}

    override fun onVideoSizeChanged(videoSize: com.google.android.exoplayer2.video.VideoSize) {}

    override fun onRenderedFirstFrame() {}

    override fun onPlaybackStateChanged(value: Int) {}

    override fun onSkipSilenceEnabledChanged(value: Boolean) {}

    override fun onPlayerError(error: PlaybackException) {
        val player = currentPlayer ?: return
        // Recovery runs only for the local player, when h() is true and the error type is 0. Any
        // other error is ignored here.
        if (player == exoPlayer && exoPlayer?.playWhenReady == true && (error as? ExoPlaybackException)?.type == 0) {
            // The code skips ahead only when T() gives a window and the mapped index is not the
            // last item. Otherwise the same window is re-prepared from the start at line 597.
            if (player.nextMediaItemIndex != -1 &&
                getMappedIndex(player.currentMediaItemIndex) < itemCount - 1
            ) {
                val nextWindowIndex = player.nextMediaItemIndex
                val wasShuffleModeEnabled = exoPlayer?.let {
                    it.shuffleModeEnabled
                } ?: false
                val shuffledOrder = if (wasShuffleModeEnabled) {
                    // An existing shuffleIndices that is not the identity order is reused. An
                    // identity or empty array causes a fresh order over all mediaItems.
                    if (shuffleIndices.indices.any { index -> index != shuffleIndices[index] }) {
                        shuffleIndices
                    } else {
                        // Inside-out Fisher-Yates shuffle over all items
                        val size = mediaItems.size
                        val order = IntArray(size)
                        for (i in 0 until size) {
                            // Worked run for size 3 with j = 0, 0, 1: [0], then [1,0], then
                            // [1,2,0]. Random is unseeded, so the order differs on every call;
                            // shuffleSeed only goes to k1_2.
                            val j = Random.nextInt(i + 1)
                            order[i] = order[j]
                            order[j] = i
                        }
                        order
                    }
                } else {
                    shuffleIndices
                }
                val shuffleOrder = ShuffleOrder.DefaultShuffleOrder(shuffledOrder, shuffleSeed)
                stopCurrentPlayer()
                // The shuffle path swaps in the source again and defers the new order by 300 ms
                // through ShuffleOrderTask. It returns early so the plain seek below does not also
                // run.
                if (wasShuffleModeEnabled) {
                    exoPlayer?.playWhenReady = false
                    exoPlayer?.shuffleModeEnabled = false
                    exoPlayer?.let {
                        val source = concatenatingMediaSource
                        it.setMediaSources(Collections.singletonList<com.google.android.exoplayer2.source.MediaSource>(source), false)
                    }
                    exoPlayer?.prepare()
                    val currentLooper = Looper.myLooper()
                    // On a thread without a looper the task falls back to the main looper, so the
                    // delayed post always has a target.
                    val looper = currentLooper ?: Looper.getMainLooper()
                    Handler(looper).postDelayed(
                        ShuffleOrderTask(this, wasShuffleModeEnabled, shuffleOrder, nextWindowIndex),
                        300L
                    )
                    return
                }
                exoPlayer?.setMediaSource(concatenatingMediaSource)
                exoPlayer?.prepare()
                val timePositionMs = -9223372036854775807L
                seekToWindow(nextWindowIndex, timePositionMs, true)
                return
            }
            val mediaIndex = currentWindowFromPlayer
            currentPlayer?.playWhenReady = false
            exoPlayer?.setMediaSource(concatenatingMediaSource)
            exoPlayer?.prepare()
            exoPlayer?.seekTo(mediaIndex, -9223372036854775807L)
        }
    }

    override fun onTracksChanged(value: Tracks) {}

    override fun onLoadingChanged(value: Boolean) {}

    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        for (listener in listeners) {
            listener.onProgress(progressMs, durationMs)
        }
    }

    override fun onDeviceInfoChanged(value: DeviceInfo) {}

    override fun onCues(value: com.google.android.exoplayer2.text.CueGroup) {}

    override fun onDeviceVolumeChanged(value: Int, flag: Boolean) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // Before y() marks the player prepared, only reason 0 is handled. Updates are debounced,
        // so a burst of timeline changes yields one run 300 ms after the last.
        if (reason == 0 || isPrepared) {
            timelineHandler.removeCallbacks(timelineUpdater)
            timelineHandler.postDelayed(timelineUpdater, 300L)
        }
    }

    override fun onVolumeChanged(value: Float) {}

    override fun onRepeatModeChanged(value: Int) {}

    override fun onPlaylistMetadataChanged(value: MediaMetadata) {}

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // Only reasons 0 and 1 move the stored window. Other discontinuities leave
        // currentWindowIndex as is.
        if (reason == 0 || reason == 1) {
            currentWindowFromPlayer
            if (currentPlayer != null) {
                setWindowIndex(currentWindowFromPlayer, true, false)
            }
        }
    }

    override fun onMediaMetadataChanged(value: MediaMetadata) {}

    override fun onShuffleModeEnabledChanged(value: Boolean) {
        // From here on, timeline changes of every reason reach the debounced updater in s().
        isPrepared = true
        timelineHandler.removeCallbacks(timelineUpdater)
        timelineHandler.postDelayed(timelineUpdater, 300L)
    }

    fun preparePlaylistItem(index: Int, positionMs: Long) {
        if (mediaItems.isEmpty()) return
    }

    fun seekToWindow(targetWindow: Int, positionMs: Long, playImmediate: Boolean) {
        if (currentPlayer == null) return
        // Targets outside 0 until itemCount are ignored without error.
        if (targetWindow < 0 || targetWindow >= itemCount) return
        if (currentPlayer == null && currentPlayer?.playbackState == 1) {
            preparePlaylistItem(targetWindow, positionMs)
        } else {
            if (currentPlayer == exoPlayer) {
                // The source is attached again when H()?.q() is true or the state is 1, which I()
                // reports as IDLE.
                if (exoPlayer?.currentTimeline?.isEmpty == true || currentPlayer?.playbackState == 1) {
                    exoPlayer?.setMediaSource(concatenatingMediaSource)
                    exoPlayer?.prepare()
                }
            }
            // Any throwable from the seek is swallowed, so callers get no failure signal.
            try {
                fadingPlayer?.setPlayWhenReady(playImmediate)
                fadingPlayer?.seekTo(targetWindow, positionMs)
            } catch (err: Throwable) {
                com.google.gson.a_2.i()
            }
        }
    }

    fun playPrevious() {
        val shuffleMode = exoPlayer?.let {
            it.shuffleModeEnabled
        } ?: false
        var mediaItemIndex = -1
        var endOfWindow = false
        if (shuffleMode) {
            // In shuffle mode this jumps to the first shuffled entry, bounded by I() of the
            // concatenated source. Otherwise it goes to item 0. Playback is never started here
            // (false).
            if (shuffleIndices.isEmpty()) return
            mediaItemIndex = shuffleIndices[0]
            if (mediaItemIndex >= 0 && mediaItemIndex < concatenatingMediaSource.size) {
                endOfWindow = true
            }
        } else if (mediaItems.size > 0) {
            mediaItemIndex = 0
            endOfWindow = true
        }
        if (endOfWindow) {
            seekToWindow(mediaItemIndex, -9223372036854775807L, false)
        }
    }

    fun enableRepeat() {
        exoPlayer?.repeatMode = 1
    }

    fun setRepeatMode(mode: RepeatMode) {
        currentPlayer?.repeatMode = when (mode) {
            RepeatMode.ALL -> 2
            RepeatMode.ONE -> 1
            else -> 0
        }
    }

    fun setShuffleModeEnabled(enabled: Boolean) {
        exoPlayer?.shuffleModeEnabled = enabled
    }

    /**
     * Replaces the playlist. Each entry becomes a media source (local files, http streams and HLS
     * by mime type) in concatenatingMediaSource; the local player is prepared on the first entry
     * and starts when playWhenReady is set.
     */
    fun setPlaylist(items: List<MediaEntry>, playWhenReady: Boolean) {
        mediaItems.clear()
        mediaItems.addAll(items)
        shuffleIndices = IntArray(0)
        windowIndexMap = IntArray(0)
        currentWindowIndex = -1
        val factory = DefaultMediaSourceFactory(MediaUtils.createDataSourceFactory(context, null, pendingItemsProcessor))
        concatenatingMediaSource.clear()
        concatenatingMediaSource.addMediaSources(items.map { item ->
            val builder = MediaItem.Builder().setUri(item.uri).setMediaId(item.id.toString())
            if (item.mimeType?.contains('/') == true && !item.mimeType.endsWith("/*")) {
                builder.setMimeType(item.mimeType)
            }
            factory.createMediaSource(builder.build())
        })
        if (currentPlayer == exoPlayer && items.isNotEmpty()) {
            exoPlayer?.setMediaSource(concatenatingMediaSource)
            exoPlayer?.prepare()
            seekToWindow(0, C.TIME_UNSET, playWhenReady)
        }
    }

    /**
     * Brings up the playback service when a notification is wanted; the service keeps playback
     * going in the background and shows the media notification.
     */
    fun initPlayback() {
        if (!showNotification) return
        try {
            context.startService(android.content.Intent(context, AudioPlayerService::class.java))
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
        }
    }

    fun removeListener(listener: MediaPlayerCallback) {
        listeners.remove(listener)
        updateProgressTimer()
    }

    fun addPlayerViewSwitcher(playerViewSwitcher: StyledPlayerHolder) {
        // Duplicate registrations are ignored. Art is loaded only for an in-range current window.
        if (playerViewSwitchers.contains(playerViewSwitcher)) return
        playerViewSwitchers.add(playerViewSwitcher)
        currentPlayer?.let {
            playerViewSwitcher.attachPlayer(it, false)
        }
        val index = currentWindowFromPlayer
        val mediaItems = mediaItems
        if (index < 0 || index >= mediaItems.size) return
        loadItemArt(mediaItems[index], index, playerViewSwitcher)
    }

    fun addListener(listener: MediaPlayerCallback) {
        if (listeners.contains(listener)) return
        listeners.add(listener)
        currentMediaIndex
        // A new listener gets the current index at once. -1 means no player or an unmapped window.
        listener.onIndexChanged(currentMediaIndex)
        startProgressUpdates()
    }

    fun removePlayerViewSwitcher(playerViewSwitcher: StyledPlayerHolder) {
        playerViewSwitchers.removeAll { it == playerViewSwitcher }
        playerViewSwitcher.playerView?.setPlayer(null)
    }

    fun restoreVolume() {
        fadingPlayer?.fadeEnabled = false
        // Volume is restored only when below full scale.
        if (volume < 1.0f) {
            animateVolume(1.0f)
        }
    }

    fun release() {
        com.google.gson.a_2.h()
        volumeAnimator = null
        currentPlayer?.playWhenReady = false
        listeners.clear()
        for (switcher in playerViewSwitchers) {
            (switcher as StyledPlayerHolder).playerView?.setPlayer(null)
        }
        playerViewSwitchers.clear()
        pendingItems.clear()
        positionTicker.cancelTimer()
        mediaSession?.release()
        descriptionAdapter?.currentArtwork = null
        notificationManager?.setPlayer(null)
        sessionConnector?.setPlayer(null)
        mediaItems.clear()
        concatenatingMediaSource.clear()
        positionTicker.cancelTimer()
        // The listener is removed before B0() so no callback reaches this controller during
        // teardown. The fields are nulled last.
        exoPlayer?.removeListener(this)
        exoPlayer?.release()
        notificationManager = null
        sessionConnector = null
        exoPlayer = null
        fadingPlayer = null
        currentPlayer = null
    }

    companion object {
        @JvmField
        var sharedResource: com.google.android.exoplayer2.upstream.cache.SimpleCache? = null

        @JvmStatic
        fun loadSessionArtwork(controller: PlaybackController, item: MediaEntry) {
            val session = controller.mediaSession
            var bitmap: Bitmap? = null
            val sessionController = session?.controller
            val metadata: MediaMetadataCompat? = if (sessionController != null) {
                sessionController.metadata
            } else {
                null
            }
            // Skip loading when the session already shows artwork for this item
            if (metadata?.getString("android.media.metadata.MEDIA_ID") == item.id.toString()) {
                val currentMetadata = metadata!!
                try {
                    bitmap = currentMetadata.getBitmap("android.media.metadata.ALBUM_ART")
                } catch (e: Exception) {
                    Log.w("MediaMetadata", "Failed to retrieve a key as Bitmap.", e)
                }
                if (bitmap != null) {
                    return
                }
            }
            val context = controller.context
            val manager = context.getSystemService("window") as WindowManager
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getRealMetrics(metrics)
            val options = RequestOptions()
            val targetWidth = Ref.IntRef()
            // The target size is fixed at 500 by 500. The display metrics above do not affect it.
            targetWidth.element = 500
            val targetHeight = Ref.IntRef()
            targetHeight.element = 500
            val request = Glide.with(context).asBitmap().load(item.artwork).apply(options)
            request.into(ArtworkTarget2(targetWidth, targetHeight, controller, item))
        }

        @JvmStatic
        fun updateSessionMetadata(controller: PlaybackController, item: MediaEntry, bitmap: Bitmap?) {
            val session = controller.mediaSession
            if (session != null) {
                try {
                    val manager = controller.notificationManager
                    if (manager != null) {
                        val token = session.sessionToken
                        // The token is replaced and a redraw queued only when it differs, again
                        // coalescing pending messages.
                        manager.setMediaSessionToken(token)
                    }
                    val builder = MediaMetadataCompat.Builder()
                    // ALBUM_ART is written only when a bitmap exists. The text fields are always
                    // set.
                    if (bitmap != null) {
                        builder.putBitmap("android.media.metadata.ALBUM_ART", bitmap)
                    }
                    builder.putString("android.media.metadata.TITLE", item.title)
                    builder.putString("android.media.metadata.ARTIST", item.artist)
                    builder.putLong("android.media.metadata.DURATION", item.duration)
                    builder.putString("android.media.metadata.MEDIA_ID", item.id.toString())
                    session.setMetadata(builder.build())
                } catch (e: Throwable) {
                    com.google.gson.a_2.i()
                }
            }
        }
    }
}
