/*
 * Wraps an ExoPlayer instance, plus a cast-session path, behind one controller. The controller
 * keeps a playlist of MediaEntry items, shuffle and repeat state, volume and fades, progress ticks
 * and artwork loading. The init block builds the local player, registers this object as its event
 * sink and makes it the current player; setPlaylist then fills the ConcatenatingMediaSource that
 * later prepares and seeks hand to the player. Player events arrive through the override methods,
 * which turn state codes into PlaybackState values, debounce follow-up work on two handlers and
 * notify the listeners queue. Window indices are mapped to list positions through windowIndexMap
 * before listeners see them, and release tears everything down and nulls the player fields.
 */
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
import android.support.v4.media.session.MediaControllerCompat
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import app.animation.AnimationUpdateDispatcher
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player.Commands
import com.google.android.exoplayer2.Player.Events
import com.code.app.mediaplayer.PlayerEventSink
import com.google.android.exoplayer2.i2_2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.Timeline
import com.code.app.mediaplayer.PlayerChecks
import java.util.ArrayList
import java.util.Collections
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import com.code.app.mediaplayer.ArtworkTarget
import service.PlayerServiceControl
import timer.ProgressTimerTask
import com.google.android.exoplayer2.source.ShuffleOrder.DefaultShuffleOrder
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.bumptech.glide.Glide
import com.videoreddit.redditdownloader.downloadredditvideo.R
import model.MediaEntry
import ya.b
import ya.c
import app.media.util.MediaUtils

/**
 * Controls audio playback using ExoPlayer.
 * Supports local and Cast playback, shuffle, repeat, volume fading, and album art loading.
 */
class PlaybackController(
    @JvmField
    val context: Context,
    val contentType: Int,
    val usage: Int,
    val handleAudioFocus: Boolean,
    val foregroundOnly: Boolean
) : PlayerHost, PlayerEventSink, za.l_2 {

    /**
     * While true, isActivelyPlaying reports false whatever state the player is in.
     */
    @JvmField
    var isSwitching = false
    @JvmField
    var savedVolume: Float? = null

    /**
     * setPlaylist replaces this with a new source rather than clearing it, so a reference held
     * from before a playlist change still points at the old source.
     */
    lateinit var concatenatingMediaSource: ConcatenatingMediaSource
    /**
     * Target of commands and source of positions; it is exoPlayer or another player passed to
     * setCurrentPlayer, and many methods branch on whether it equals exoPlayer.
     */
    @JvmField
    var currentPlayer: Player? = null
    /**
     * Only one fade runs at a time: animateVolume cancels this before starting another, and
     * release drops its listeners before cancelling it.
     */
    @JvmField
    var volumeAnimator: ValueAnimator? = null
    /**
     * Receives the play flags and seeks from pausePlayback, resumePlayback and seekToWindow;
     * created with the player in initializePlayer and nulled by release.
     */
    var fadingPlayer: FadingPlayer? = null
    /**
     * Created in initializePlayer and handed to the player builder after its buffer durations are
     * rescaled.
     */
    var bufferConfig: CustomLoadControl? = null
    @JvmField
    var exoPlayer: ExoPlayer? = null

    var notificationManager: PlayerNotificationManager? = null
    @JvmField
    var mediaSession: NotificationDescriptionAdapter? = null
    var mediaSessionConnector: MediaSessionCompat? = null
    var castSession: MediaSessionConnector? = null

    /**
     * Stays false until the y callback; from then on every timeline change reaches the debounce in
     * s, not only reason 0 ones.
     */
    @JvmField
    var isPrepared = false

    /**
     * itemCount and the bounds checks in seekToWindow and addPlayerViewSwitcher read the size of
     * this list.
     */
    @JvmField
    val mediaItems: ArrayList<MediaEntry> = ArrayList()

    var defaultArt: Int = R.drawable.ic_music_placeholder
    var errorArt: Int = R.drawable.ic_music_placeholder
    val placeholderArt: Int = R.drawable.ic_music_placeholder
    val defaultVolume: Float = 1.0f

    /**
     * A concurrent queue, so the timer and the main thread can iterate it while listeners are
     * added or removed; addListener refuses duplicates.
     */
    @JvmField
    val listeners = ConcurrentLinkedQueue<MediaPlayerCallback>()
    /**
     * Shared with pendingItemsProcessor, which setPlaylist passes into the data source factory;
     * release empties it.
     */
    val pendingItems = ConcurrentLinkedQueue<ArtworkTarget>()
    /**
     * Each entry is cast to StyledPlayerHolder when the player changes and on release, so only
     * that type may be added.
     */
    @JvmField
    val playerViewSwitchers = ConcurrentLinkedQueue<PlayerViewHost>()

    /**
     * Its timer field doubles as the ticking flag: null means no progress timer runs, and
     * startProgressUpdates creates one only while it is null.
     */
    val positionTicker = StyledPlayerHolderTicker(this, Handler(Looper.getMainLooper()), listeners)

    /**
     * Handler() binds to the looper of the constructing thread, so the controller must be built on
     * a thread that has a Looper; stateUpdateRunnable posts run there.
     */
    val handler = Handler()
    /**
     * Posted 500 ms after a pause or a non-playing state and removed when PLAYING is reached, so a
     * quick resume cancels it.
     */
    val stateUpdateRunnable = IndexUpdateTask(this, 0)

    /**
     * Permutation of list positions used in shuffle mode; setPlaylist empties it, and playPrevious
     * returns early while it is empty.
     */
    @JvmField
    var shuffleIndices: IntArray = IntArray(0)
    /**
     * Maps a player window index to a list position; setPlaylist empties it, and getMappedIndex
     * then yields -1 for every index until it holds entries again.
     */
    @JvmField
    var windowIndexMap: IntArray = IntArray(0)

    val timelineHandler = Handler(Looper.getMainLooper())
    /**
     * Posted 300 ms after a timeline change or y, with any pending post removed first, so a burst
     * of changes runs it once.
     */
    val timelineUpdater = IndexUpdateTask(this, 1)

    val shuffleSeed: Long = 42

    /**
     * Last window index pushed through setWindowIndex; -1 means none. setCurrentPlayer resumes
     * from it when the first switch to exoPlayer reports no window past 0.
     */
    var currentWindowIndex: Int = -1

    val pendingItemsProcessor = PendingItemsProcessor(pendingItems)

    /**
     * Runs after the properties above are set, which initializePlayer needs for listeners,
     * playerViewSwitchers and positionTicker; properties declared further down still hold JVM
     * defaults while it runs.
     */
    init {
        initializePlayer()
    }

    val itemCount: Int get() = mediaItems.size

    val currentWindowFromPlayer: Int
        get() {
            val player = currentPlayer ?: return -1
            return player.S()
        }

    /**
     * The player window mapped through windowIndexMap; -1 when no player is current or the window
     * lies outside the map.
     */
    val currentMediaIndex: Int get() = if (currentPlayer == null) -1 else getMappedIndex(currentWindowFromPlayer)

    /**
     * With exoPlayer current, the player's own value is returned. Otherwise the cast session is
     * asked only when the availability check returns 0, a throw counting as unavailable; a null
     * client, or one that fails its check, gives 0, and 1.0f is returned when no session exists.
     */
    val volume: Float
        get() {
            if (currentPlayer == exoPlayer) {
                exoPlayer?.let { player ->
                    player.O0()
                    return player.a0
                }
            } else {
                val castAvailable = try {
                    gb.e_2.d.f(context) == 0
                } catch (e: Throwable) {
                    com.google.gson.a_2.l()
                    false
                }
                if (castAvailable) {
                    val castSession = ya.b_2.d(context).b().c()
                    if (castSession != null) {
                        n2.i0_2.i("Must be called from the main thread.")
                        val client = castSession.i
                        val castVolume = if (client != null && client.k()) {
                            client.g()
                            client.v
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
            return currentPlayer != null && currentPlayer!!.h() && !isSwitching &&
                    (currentPlayer!!.m() == 3 || currentPlayer!!.m() == 2)
        }

    /**
     * Read from exoPlayer even when another player is current; code 2 is ALL, 1 is ONE, and
     * anything else, a missing exoPlayer included, is OFF.
     */
    val repeatMode: RepeatMode
        get() {
            val mode: Int? = exoPlayer?.let {
                it.O0()
                it.E
            }
            return when (mode) {
                2 -> RepeatMode.ALL
                1 -> RepeatMode.ONE
                else -> RepeatMode.OFF
            }
        }

    /**
     * A BitmapDrawable's bitmap is returned as it is when its size equals the intrinsic size,
     * otherwise as a filtered scaled copy; any other drawable is drawn into a new ARGB_8888
     * bitmap. Null only when the resource yields no drawable.
     */
    fun getBitmap(drawableRes: Int): Bitmap? {
        val drawable = d0.i_2.getDrawable(context, drawableRes) ?: return null
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val scaleEnabled = true
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
                ?: throw IllegalArgumentException("bitmap is null")
            return if (width == bitmap.width && height == drawable.bitmap.height) {
                drawable.bitmap
            } else {
                Bitmap.createScaledBitmap(drawable.bitmap, width, height, scaleEnabled)
            }
        }
        // The original bounds are saved and restored after drawing, so other users of the same
        // drawable keep their layout. createBitmap needs a positive intrinsic width and height.
        val bounds = drawable.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(left, top, right, bottom)
        return bitmap
    }

    /**
     * Builds audio attributes from contentType and usage and applies them to exoPlayer. The player
     * and its listeners are updated only when the attributes differ from the stored ones, and the
     * track selector is invalidated only when its own copy changed. Returns at once while
     * exoPlayer is null, so it must run after initializePlayer has assigned it.
     */
    fun applyAudioAttributes(handleAudioFocus: Boolean) {
        val attrs = r7.d_2(contentType, 0, usage, 1, 0)
        val player = exoPlayer ?: return
        player.O0()
        if (!player.f0) {
            val listenerSet = player.l
            if (!w9.j0_2.a(player.Z, attrs)) {
                player.Z = attrs
                player.E0(1, attrs, 3)
                listenerSet.j(20, r0.c_2(attrs, 15))
            }
            // Audio focus is only requested when the caller asks for it
            val focusManager = player.A
            focusManager.c(if (handleAudioFocus) attrs else null)
            val trackSelector = player.h as DefaultTrackSelector
            // The comparison and the assignment share the selector's lock c, and the invalidating
            // call runs only after the lock is released.
            val changed = synchronized(trackSelector.c) {
                val differs = !trackSelector.i.equals(attrs)
                trackSelector.i = attrs
                differs
            }
            if (changed) {
                trackSelector.h()
            }
            // Focus is re-evaluated from the current state code and play flag; L0 gets 2 as its
            // second argument only when playback is wanted and the focus result is not 1,
            // otherwise 1.
            val playWhenReady = player.h()
            val focusResult = focusManager.e(player.m(), playWhenReady)
            player.L0(focusResult, if (playWhenReady && focusResult != 1) 2 else 1, playWhenReady)
            listenerSet.g()
        }
    }

    /**
     * Moves playback to newPlayer. Repeat mode, window and position are read from the old player,
     * the old one is stopped, and the new one continues from there. Passing the current player
     * does nothing.
     */
    fun setCurrentPlayer(newPlayer: Player) {
        if (currentPlayer == newPlayer) return
        val localRepeatMode = when (repeatMode) {
            RepeatMode.ALL -> 2
            RepeatMode.ONE -> 1
            else -> 0
        }
        var playbackPos = currentWindowFromPlayer
        val shouldPrepareSource = currentPlayer == null && newPlayer == exoPlayer
        // Example: the first switch to exoPlayer sees window 0 while currentWindowIndex is 3, so
        // playback resumes at window 3.
        val reuseWindowIndex = shouldPrepareSource && playbackPos <= 0 && currentWindowIndex > 0
        if (reuseWindowIndex) playbackPos = currentWindowIndex
        // This sentinel is kept as the start position when there was no previous player or its
        // state code is 4 (ENDED in I).
        var playbackStartTimeMs = -9223372036854775807L
        var wasStillPlaying = false
        val previousPlayer = currentPlayer
        if (previousPlayer != null && previousPlayer.m() != 4) {
            playbackStartTimeMs = previousPlayer.getCurrentPosition()
            wasStillPlaying = if (!shouldPrepareSource) previousPlayer.h() else false
        }
        // Must run before currentPlayer is reassigned, because stopCurrentPlayer checks whether
        // the old player is exoPlayer before stopping the fade and the ticker.
        stopCurrentPlayer()
        currentPlayer = newPlayer
        newPlayer.D(localRepeatMode)
        if (currentPlayer == exoPlayer) {
            // With an empty playlist the player is only made current; nothing is prepared or
            // sought.
            if (itemCount > 0) {
                exoPlayer?.F0(concatenatingMediaSource)
                exoPlayer?.b()
                if (playbackPos != -1) {
                    seekToWindow(playbackPos, playbackStartTimeMs, wasStillPlaying)
                }
                if (wasStillPlaying) {
                    // Message 0 is sent only when the manager's s flag is set and no such message
                    // is queued, so repeated switches do not stack messages.
                    notificationManager?.let {
                        if (it.s) {
                            val messageHandler = it.g
                            if (!messageHandler.hasMessages(0)) {
                                messageHandler.sendEmptyMessage(0)
                            }
                        }
                    }
                }
            }
        } else {
            // For a non-local player the ticker and the service are stopped, since resumePlayback
            // starts progress updates only for exoPlayer.
            if (playbackPos != -1) {
                preparePlaylistItem(playbackPos, playbackStartTimeMs)
            }
            positionTicker.cancelTimer()
            PlayerServiceControl.stop(true)
            com.google.gson.a_2.h()
        }
        // Every attached view host is pointed at the new player.
        playerViewSwitchers.forEach {
            (it as StyledPlayerHolder).switchPlayer(newPlayer, currentPlayer == null)
        }
    }

    /**
     * The fade and the ticker are stopped only when exoPlayer is current; the service stop runs
     * for either player.
     */
    fun stopCurrentPlayer() {
        if (currentPlayer == exoPlayer) {
            fadingPlayer?.stop()
            positionTicker.cancelTimer()
        }
        PlayerServiceControl.stop(true)
    }

    /**
     * Builds the load control, track selector, renderers and media source factory into an
     * ExoPlayer and wraps it in FadingPlayer. It then registers listeners and seek parameters,
     * applies audio attributes and makes the player current. applyAudioAttributes and
     * setCurrentPlayer read exoPlayer, so they must follow its assignment.
     */
    fun initializePlayer() {
        concatenatingMediaSource = ConcatenatingMediaSource()
        val loadControl = CustomLoadControl()
        bufferConfig = loadControl
        // Rescale the buffer durations to a buffer level of 2
        val level = loadControl.targetBufferLevel
        // Integer division: with level 4 and minBufferUs 50,000, minPerLevel is 12,500 and the new
        // minimum is 25,000; any remainder below level is dropped.
        val minPerLevel = loadControl.minBufferUs / level
        val maxPerLevel = loadControl.maxBufferUs / level
        loadControl.targetBufferLevel = 2L
        loadControl.minBufferUs = minPerLevel * 2L
        loadControl.maxBufferUs = 2L * maxPerLevel
        val audioTrackSelector = DefaultTrackSelector(context)
        val builder = DefaultRenderersFactory(context)
        val dataSourceFactory = ExoPlayer.Builder(
            context,
            builder,
            DefaultMediaSourceFactory(context)
        )
        val selected = audioTrackSelector
        PlayerChecks.h(!dataSourceFactory.u)
        dataSourceFactory.e = selected
        val controlFactory = bufferConfig!!
        PlayerChecks.h(!dataSourceFactory.u)
        dataSourceFactory.f = controlFactory
        PlayerChecks.h(!dataSourceFactory.u)
        dataSourceFactory.k = true
        PlayerChecks.h(!dataSourceFactory.u)
        dataSourceFactory.u = true
        val newPlayer = dataSourceFactory.build()
        exoPlayer = newPlayer
        fadingPlayer = FadingPlayer(this, newPlayer)
        // Registers this controller for player events, which arrive in the override methods below;
        // release removes it with n(this) before releasing the player.
        newPlayer.l.a(this)
        exoPlayer?.let {
            val listener = EmptyPlayerListener()
            val analyticsCollector = it.r as AnalyticsCollector
            analyticsCollector.g.a(listener)
        }
        exoPlayer?.let {
            // A null configured value falls back to SeekParameters.d, and a message is posted only on
            // change.
            var mode: SeekParameters? = PlayerConfig.seekParameters
            it.O0()
            if (mode == null) {
                mode = SeekParameters.DEFAULT
            }
            if (!it.K.equals(mode)) {
                it.K = mode
                it.k.X.a(5, mode).a()
            }
        }
        applyAudioAttributes(handleAudioFocus)
        // mediaItems is still empty here, so this only assigns the player, sets its repeat mode
        // and notifies view hosts.
        setCurrentPlayer(exoPlayer!!)
        val playbackSpeed = defaultVolume
        if (playbackSpeed > 0.0f) {
            currentPlayer?.d(PlaybackParameters(playbackSpeed))
        }
    }

    /**
     * Local volume goes straight to exoPlayer. Otherwise the value reaches the cast client only
     * when the availability check returns 0 and a session and a usable client exist; every other
     * case drops it.
     */
    fun setVolume(targetVolume: Float) {
        if (currentPlayer == exoPlayer) {
            exoPlayer?.r(targetVolume)
        } else {
            val castAvailable = try {
                gb.e_2.d.f(context) == 0
            } catch (e: Throwable) {
                com.google.gson.a_2.l()
                false
            }
            if (castAvailable) {
                val castSession = ya.b_2.d(context).b().c()
                if (castSession != null) {
                    val castVolume = targetVolume.toDouble()
                    n2.i0_2.i("Must be called from the main thread.")
                    val client = castSession.i
                    if (client != null && client.k()) {
                        // Reached only with a usable client: NaN or infinite values throw
                        // IllegalArgumentException here, while without a client they are ignored.
                        if (castVolume.isInfinite() || castVolume.isNaN()) {
                            throw IllegalArgumentException("Volume cannot be $castVolume")
                        }
                        client.setVolume(castVolume)
                    }
                }
            }
        }
    }

    /**
     * Without animation the volume is set at once and onAnimationCancel, not onAnimationEnd, is
     * invoked. With animation a ValueAnimator runs from the current volume to the target over
     * durationMs, its updates going to AnimationUpdateDispatcher and its end to
     * AnimatorEndListener.
     */
    fun animateVolume(
        targetVolume: Float,
        animate: Boolean,
        durationMs: Long,
        onAnimationEnd: (() -> Unit)?,
        onAnimationCancel: (() -> Unit)?
    ) {
        // Any running fade is cancelled first, so two animators never write the volume together.
        volumeAnimator?.cancel()
        if (!animate) {
            setVolume(targetVolume)
            onAnimationCancel?.invoke()
            volumeAnimator = null
        } else {
            val animator = ValueAnimator.ofFloat(volume, targetVolume)
            volumeAnimator = animator
            animator.setDuration(durationMs)
            animator.addUpdateListener(AnimationUpdateDispatcher(this, 1))
            animator.addListener(AnimatorEndListener(this, onAnimationCancel, onAnimationEnd))
            animator.start()
        }
    }

    /**
     * Runs the 300 ms progress timer only while actively playing with at least one enabled
     * listener. When foregroundOnly is false and a notification manager exists, the service's
     * process info must also be present and, from API 23, have importance at most 100. Every other
     * path cancels the timer.
     */
    fun startProgressUpdates() {
        if (isActivelyPlaying) {
            var canRun = true
            if (!foregroundOnly && notificationManager != null) {
                val appProcessInfo = AudioPlayerService.instance?.findOwnProcessInfo()
                canRun = appProcessInfo != null &&
                        (Build.VERSION.SDK_INT < 23 || appProcessInfo.importance <= 100)
            }
            if (canRun && listeners.any { it.isEnabled() }) {
                // Checked once outside the lock and again inside it, so two callers cannot both
                // create a Timer; the task starts at once and repeats every 300 ms.
                if (positionTicker.timer == null) {
                    synchronized(positionTicker) {
                        if (positionTicker.timer == null) {
                            val timer = Timer()
                            positionTicker.timer = timer
                            timer.scheduleAtFixedRate(
                                ProgressTimerTask(positionTicker, 1),
                                0L,
                                300L
                            )
                        }
                    }
                    com.google.gson.a_2.h()
                }
                return
            }
        }
        positionTicker.cancelTimer()
        com.google.gson.a_2.h()
    }

    /**
     * Example: with windowIndexMap [2, 0, 1], window 1 maps to 0 and window 3 to -1.
     */
    fun getMappedIndex(index: Int): Int {
        return if (index >= 0 && index < windowIndexMap.size) windowIndexMap[index] else -1
    }

    /**
     * Only ever cancels the timer; it never starts one, even when an enabled listener remains.
     */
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

    /**
     * Listeners receive mapped indices, not raw windows. force re-sends an unchanged index, and
     * applyToListeners false updates the field without notifying anyone.
     */
    fun setWindowIndex(newIndex: Int, applyToListeners: Boolean, force: Boolean) {
        val previousWindow = currentWindowIndex
        if (previousWindow == newIndex && !force) return
        currentWindowIndex = newIndex
        if (applyToListeners) {
            listeners.forEach {
                getMappedIndex(previousWindow)
                it.onIndexChanged(getMappedIndex(newIndex))
            }
        }
    }

    /**
     * Loading starts only when the item has artwork and some view host can receive it; the index
     * and host go to ViewArtworkTarget.
     */
    fun loadItemArt(item: MediaEntry, mappedIndex: Int, playerViewHost: PlayerViewHost?) {
        val artwork = item.artwork
        if (artwork == null) return
        if (playerViewSwitchers.isEmpty() && playerViewHost == null) return
        val builder = Glide.with(context).asBitmap().load(artwork)
        builder.into(ViewArtworkTarget(mappedIndex, this, playerViewHost, item))
    }

    /**
     * The delayed post replaces any pending one, so only the last of several pauses within 500 ms
     * schedules stateUpdateRunnable.
     */
    fun pausePlayback() {
        fadingPlayer?.u(false)
        if (currentPlayer == exoPlayer) updateProgressTimer()
        handler.removeCallbacks(stateUpdateRunnable)
        handler.postDelayed(stateUpdateRunnable, 500L)
        for (listener in listeners) {
            listener.onStateChanged(PlaybackState.PAUSED)
        }
    }

    /**
     * Progress updates restart only for exoPlayer, and listeners are told PLAYING at once, apart
     * from the player's later state callback.
     */
    fun resumePlayback() {
        fadingPlayer?.u(true)
        if (currentPlayer == exoPlayer) startProgressUpdates()
        for (listener in listeners) {
            listener.onStateChanged(PlaybackState.PLAYING)
        }
    }

    override fun A(player: Player?, value: Events?) {}

    override fun D(mediaItem: MediaItem?, value: Int) {}

    override fun F(value: Boolean) {}

    override fun G(parameters: TrackSelectionParameters?) {}

    override fun H(value: List<*>?) {}

    /**
     * BUFFERING and PLAYING skip the delayed stateUpdateRunnable, and PLAYING also starts progress
     * updates and removes any pending run. Every other state cancels the progress timer and
     * schedules stateUpdateRunnable 500 ms later. Listeners receive the state last.
     */
    override fun I(playbackState: Int, playWhenReady: Boolean) {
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
        if (scheduleStop) {
            handler.removeCallbacks(stateUpdateRunnable)
            handler.postDelayed(stateUpdateRunnable, 500L)
        }
        for (listener in listeners) {
            listener.onStateChanged(state)
        }
    }

    override fun J(error: ExoPlaybackException?) {}

    override fun M(first: Int, second: Int) {}

    override fun N(value: Int) {}

    override fun O(parameters: PlaybackParameters?) {}

    override fun R(audioAttributes: com.google.android.exoplayer2.audio.AudioAttributes?) {}

    override fun S(value: Metadata?) {}

    override fun T(value: Boolean) {}

    override fun b(value: Int) {}

    override fun g(videoSize: x9.y_2) {}

    override fun h() {}

    override fun k(value: Int) {}

    override fun l(value: Boolean) {}

    /**
     * Recovers from type 0 (source) errors while exoPlayer is current and h() is true. If a next
     * window exists and the current item is not the last, playback moves on to that window.
     * Otherwise the source is set again and the current window re-prepared. All other errors and
     * players are ignored.
     */
    override fun m(error: ExoPlaybackException) {
        val player = currentPlayer ?: return
        if (player == exoPlayer && exoPlayer?.h() == true && error.type == 0) {
            if ((player as Player).T() != -1 &&
                getMappedIndex(player.S()) < itemCount - 1
            ) {
                val nextWindowIndex = player.T()
                val wasShuffleModeEnabled = exoPlayer?.let {
                    it.O0()
                    it.F
                } ?: false
                val shuffledOrder = if (wasShuffleModeEnabled) {
                    // An existing permutation is reused only if it differs from the identity
                    // order; an empty or identity array leads to a fresh random order over all
                    // items.
                    if (shuffleIndices.indices.any { index -> index != shuffleIndices[index] }) {
                        shuffleIndices
                    } else {
                        // Inside-out Fisher-Yates shuffle over all items
                        val size = mediaItems.size
                        val order = IntArray(size)
                        for (i in 0 until size) {
                            // Worked run for size 3 with j = 0, 0, 1: [0], then [1,0], then
                            // [1,2,0]. Random is unseeded, so the order differs on every call;
                            // shuffleSeed only goes to DefaultShuffleOrder.
                            val j = Random.nextInt(i + 1)
                            order[i] = order[j]
                            order[j] = i
                        }
                        order
                    }
                } else {
                    shuffleIndices
                }
                val shuffleOrder = DefaultShuffleOrder(shuffledOrder, shuffleSeed)
                stopCurrentPlayer()
                // In shuffle mode the player is reloaded without a seek. ShuffleOrderTask then
                // applies the order and moves to nextWindowIndex 300 ms later, on the current
                // thread's looper or, for a thread without one, the main looper.
                if (wasShuffleModeEnabled) {
                    exoPlayer?.u(false)
                    exoPlayer?.i(false)
                    exoPlayer?.let {
                        val source = concatenatingMediaSource
                        it.O0()
                        it.G0(Collections.singletonList(source), false)
                    }
                    exoPlayer?.b()
                    val currentLooper = Looper.myLooper()
                    val looper = currentLooper ?: Looper.getMainLooper()
                    Handler(looper).postDelayed(
                        ShuffleOrderTask(this, wasShuffleModeEnabled, shuffleOrder, nextWindowIndex),
                        300L
                    )
                    return
                }
                // Without shuffle, the seek below goes through fadingPlayer and starts playback at
                // nextWindowIndex.
                exoPlayer?.F0(concatenatingMediaSource)
                // Prepared at the next item: re-preparing the failed one first fails again within the seek's fade.
                exoPlayer?.seekTo(nextWindowIndex, -9223372036854775807L)
                exoPlayer?.b()
                val timePositionMs = -9223372036854775807L
                seekToWindow(nextWindowIndex, timePositionMs, true)
                return
            }
            // Fallback when there is no next item: the source is set again and prepared, and the
            // same window is restarted from the sentinel position.
            val mediaIndex = currentWindowFromPlayer
            currentPlayer?.u(false)
            exoPlayer?.F0(concatenatingMediaSource)
            exoPlayer?.b()
            exoPlayer?.g(mediaIndex, -9223372036854775807L)
        }
    }

    override fun n(value: Tracks?) {}

    override fun o(value: Boolean) {}

    /**
     * Forwards to every listener, whether or not it is enabled.
     */
    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        for (listener in listeners) {
            listener.onProgress(progressMs, durationMs)
        }
    }

    override fun p(value: Commands?) {}

    override fun q(value: CueGroup?) {}

    override fun r(value: Int, flag: Boolean) {}

    /**
     * Reason 0 always schedules timelineUpdater; other reasons do so only once isPrepared is set.
     * Calls within 300 ms of each other collapse into one run.
     */
    override fun s(timeline: Timeline, reason: Int) {
        if (reason == 0 || isPrepared) {
            timelineHandler.removeCallbacks(timelineUpdater)
            timelineHandler.postDelayed(timelineUpdater, 300L)
        }
    }

    override fun t(value: Float) {}

    override fun u(value: Int) {}

    override fun v(value: DeviceInfo?) {}

    /**
     * Only reasons 0 and 1 update currentWindowIndex and notify listeners; the call is unforced,
     * so an unchanged window sends no notification.
     */
    override fun w(reason: Int, oldPosition: i2_2, newPosition: i2_2) {
        if (reason == 0 || reason == 1) {
            currentWindowFromPlayer
            if (currentPlayer != null) {
                setWindowIndex(currentWindowFromPlayer, true, false)
            }
        }
    }

    override fun x(value: MediaMetadata?) {}

    /**
     * Once isPrepared is set, every later timeline change passes s's check, and a timeline update
     * is scheduled here as well.
     */
    override fun y(value: Boolean) {
        isPrepared = true
        timelineHandler.removeCallbacks(timelineUpdater)
        timelineHandler.postDelayed(timelineUpdater, 300L)
    }

    fun preparePlaylistItem(index: Int, positionMs: Long) {
        if (mediaItems.isEmpty()) return
    }

    /**
     * Ignored without a current player or with a window outside the playlist. For exoPlayer the
     * source is set and prepared again when the H() check holds or the state code is 1 (IDLE in
     * I). The seek then goes through fadingPlayer with the play flag.
     */
    fun seekToWindow(targetWindow: Int, positionMs: Long, playImmediate: Boolean) {
        if (currentPlayer == null) return
        if (targetWindow < 0 || targetWindow >= itemCount) return
        if (currentPlayer != exoPlayer) {
            preparePlaylistItem(targetWindow, positionMs)
        } else {
            if (currentPlayer == exoPlayer) {
                if (exoPlayer?.H()?.q() == true || currentPlayer?.m() == 1) {
                    exoPlayer?.F0(concatenatingMediaSource)
                    exoPlayer?.b()
                }
            }
            // A throwable from the seek is logged, and callers get no failure signal.
            try {
                fadingPlayer?.u(playImmediate)
                fadingPlayer?.g(targetWindow, positionMs)
            } catch (err: Throwable) {
                com.google.gson.a_2.i(err)
            }
        }
    }

    /**
     * Targets the head of the play order: shuffleIndices[0] in shuffle mode, when it lies below
     * the bound read from concatenatingMediaSource, otherwise position 0. Nothing happens for an
     * empty list or an empty shuffle order, and the seek does not start playback.
     */
    fun playPrevious() {
        val shuffleMode = exoPlayer?.let {
            it.O0()
            it.F
        } ?: false
        var mediaItemIndex = -1
        var endOfWindow = false
        if (shuffleMode) {
            if (shuffleIndices.isEmpty()) return
            mediaItemIndex = shuffleIndices[0]
            if (mediaItemIndex >= 0 && mediaItemIndex < concatenatingMediaSource.I()) {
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
        exoPlayer?.D(1)
    }

    /**
     * A duplicate host is ignored. A new one gets the current player and, when the raw window lies
     * within mediaItems, that item's artwork, with the raw window passed as the index.
     */
    fun addPlayerViewSwitcher(playerViewSwitcher: StyledPlayerHolder) {
        if (playerViewSwitchers.contains(playerViewSwitcher)) return
        playerViewSwitchers.add(playerViewSwitcher)
        currentPlayer?.let {
            playerViewSwitcher.switchPlayer(it, false)
        }
        val index = currentWindowFromPlayer
        val mediaItems = mediaItems
        if (index < 0 || index >= mediaItems.size) return
        loadItemArt(mediaItems[index], index, playerViewSwitcher)
    }

    /**
     * The new listener at once receives the current mapped index, -1 while nothing is mapped; the
     * progress timer is re-evaluated because an enabled listener may now exist.
     */
    fun addListener(listener: MediaPlayerListener) {
        if (listeners.contains(listener)) return
        listeners.add(listener)
        currentMediaIndex
        listener.onIndexChanged(currentMediaIndex)
        startProgressUpdates()
    }

    /**
     * Also detaches the host's view from the player.
     */
    fun removePlayerViewSwitcher(playerViewSwitcher: StyledPlayerHolder) {
        playerViewSwitchers.removeAll { it == playerViewSwitcher }
        playerViewSwitcher.playerView?.setPlayer(null)
    }

    /**
     * Clears the fade flag; the further call runs only when the volume reads below 1.0f, so a
     * player at full volume is left as it is.
     */
    fun restoreVolume() {
        fadingPlayer?.isFading = false
        if (volume < 1.0f) {
            com.bumptech.glide.d_2.R(this, 1.0f, false, 0L, 30)
        }
    }

    /**
     * Pending animator, handler posts and timers are removed before anything else is torn down. It
     * then detaches views, session artwork and notification, clears the playlist, unregisters this
     * listener and releases exoPlayer. With the player fields nulled, most methods return early
     * afterwards; concatenatingMediaSource stays assigned.
     */
    fun release() {
        com.google.gson.a_2.h()
        volumeAnimator?.removeAllListeners()
        volumeAnimator?.cancel()
        volumeAnimator = null
        handler.removeCallbacks(stateUpdateRunnable)
        timelineHandler.removeCallbacks(timelineUpdater)
        currentPlayer?.u(false)
        listeners.clear()
        for (switcher in playerViewSwitchers) {
            (switcher as StyledPlayerHolder).playerView?.setPlayer(null)
        }
        playerViewSwitchers.clear()
        pendingItems.clear()
        positionTicker.cancelTimer()
        mediaSessionConnector?.d()
        mediaSession?.currentArtwork = null
        notificationManager?.c(null)
        castSession?.e(null)
        mediaItems.clear()
        concatenatingMediaSource.E()
        positionTicker.cancelTimer()
        exoPlayer?.n(this)
        exoPlayer?.B0()
        notificationManager = null
        castSession = null
        exoPlayer = null
        fadingPlayer = null
        currentPlayer = null
    }

    /** Set by the screen that starts audio; initPlayback then starts the playback service. */
    @JvmField
    var showNotification = false
    @JvmField
    var smallIconRes: Int = R.drawable.ic_music_placeholder
    @JvmField
    var artResId: Int = R.drawable.ic_music_placeholder
    @JvmField
    var errorArtResId: Int = R.drawable.ic_music_placeholder
    @JvmField
    var placeholderArtResId: Int = R.drawable.ic_music_placeholder

    /**
     * Same result as getBitmap.
     */
    fun getDrawableBitmap(drawableRes: Int): Bitmap? = getBitmap(drawableRes)

    /** Ramps the volume to target; animate false sets it at once. */
    fun activateEqualization(target: Float, includeQueued: Boolean, durationMs: Long = 0L) {
        animateVolume(target, includeQueued, durationMs, null, null)
    }

    fun applyAnimatedValue(value: Float) {
        setVolume(value)
    }

    fun prepareItem(item: MediaEntry, index: Int, playerViewHost: PlayerViewHost?) {
        loadItemArt(item, index, playerViewHost)
    }

    fun stopTrackingProgress() {
        positionTicker.cancelTimer()
    }

    fun getCurrentMappedIndex(): Int = currentMediaIndex

    fun currentIndex(): Int = currentMediaIndex

    /**
     * Also true when no player is current, because a missing position counts as 0.
     */
    fun isAtStart(): Boolean = (currentPlayer?.currentPosition ?: 0L) == 0L

    fun seekTo(targetWindow: Int, positionMs: Long, playImmediate: Boolean) {
        seekToWindow(targetWindow, positionMs, playImmediate)
    }

    /** Loops the playlist. */
    fun applyRepeatMode() {
        setRepeatMode(RepeatMode.ALL)
    }

    /**
     * Applies to whichever player is current, whereas the repeatMode getter reads exoPlayer.
     */
    fun setRepeatMode(mode: RepeatMode) {
        currentPlayer?.repeatMode = when (mode) {
            RepeatMode.ALL -> 2
            RepeatMode.ONE -> 1
            else -> 0
        }
    }

    /**
     * Set on exoPlayer only, even when another player is current.
     */
    fun setShuffleModeEnabled(enabled: Boolean) {
        exoPlayer?.shuffleModeEnabled = enabled
    }

    /**
     * Replaces the playlist. Each entry becomes a media source (local files, http streams and HLS
     * by mime type) in concatenatingMediaSource; the local player is prepared on the first entry
     * and starts when playWhenReady is set.
     */
    fun setPlaylist(items: List<MediaEntry>, playWhenReady: Boolean) {
        // The mapping state is reset with the list, so currentMediaIndex reads -1 until
        // windowIndexMap holds entries again.
        mediaItems.clear()
        mediaItems.addAll(items)
        shuffleIndices = IntArray(0)
        windowIndexMap = IntArray(0)
        currentWindowIndex = -1
        val factory = DefaultMediaSourceFactory(MediaUtils.createDataSourceFactory(context, null, pendingItemsProcessor))
        // A fresh source: clearing the prepared one races the new items on the playback thread.
        concatenatingMediaSource = ConcatenatingMediaSource()
        concatenatingMediaSource.addMediaSources(items.map { item ->
            val builder = com.google.android.exoplayer2.MediaItem.Builder().setUri(item.uri).setMediaId(item.id.toString())
            if (item.mimeType?.contains('/') == true && !item.mimeType.endsWith("/*")) {
                builder.setMimeType(item.mimeType)
            }
            factory.createMediaSource(builder.build())
        })
        // Only the local player is loaded here. With another player current, or an empty list, the
        // new source waits for a later switch to exoPlayer in setCurrentPlayer.
        if (currentPlayer == exoPlayer && items.isNotEmpty()) {
            exoPlayer?.setMediaSource(concatenatingMediaSource)
            exoPlayer?.prepare()
            seekToWindow(0, -9223372036854775807L, playWhenReady)
        }
    }

    /**
     * Brings up the playback service when a notification is wanted; the service keeps playback
     * going in the background and shows the media notification.
     */
    fun initPlayback() {
        // Does nothing unless showNotification is true; a failure to start the service is caught
        // and only the a_2.l call runs.
        if (!showNotification) return
        try {
            context.startService(android.content.Intent(context, AudioPlayerService::class.java))
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
        }
    }

    /**
     * Cancels the timer when no enabled listener remains.
     */
    fun removeListener(listener: MediaPlayerCallback) {
        listeners.remove(listener)
        updateProgressTimer()
    }

    companion object {
        @JvmField
        var sharedResource: SimpleCache? = null

        /** The companion itself, for Java callers that hold it. */
        @JvmField
        val companion: Any = this

        /**
         * Same as loadSessionArtwork.
         */
        @JvmStatic
        fun loadAlbumArt(controller: PlaybackController, item: MediaEntry) {
            loadSessionArtwork(controller, item)
        }

        /**
         * Loading is skipped only when the session's metadata carries this item's id, as written
         * by updateSessionMetadata, together with album art. Otherwise the artwork is requested
         * through Glide with options from p4.f_2, and 500 by 500 size holders go to
         * SessionArtworkTarget. A controller without a session still loads.
         */
        @JvmStatic
        fun loadSessionArtwork(controller: PlaybackController, item: MediaEntry) {
            val session = controller.mediaSessionConnector
            var bitmap: Bitmap? = null
            val sessionController = session?.b
            val metadata: MediaMetadataCompat? = if (sessionController != null) {
                (sessionController.c as MediaControllerCompat).I()
            } else {
                null
            }
            // Skip loading when the session already shows artwork for this item
            if (metadata?.f("android.media.metadata.MEDIA_ID") == item.id.toString()) {
                val currentMetadata = metadata!!
                try {
                    // A value that cannot be read as a Bitmap is logged and treated as missing, so
                    // loading goes ahead.
                    bitmap = currentMetadata.b.getParcelable<Bitmap>("android.media.metadata.ALBUM_ART")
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
            val options = p4.f_2().b() as p4.f_2
            val targetWidth = Ref.IntRef()
            targetWidth.element = 500
            val targetHeight = Ref.IntRef()
            targetHeight.element = 500
            val request = Glide.with(context).asBitmap().load(item.artwork).apply(options)
            request.into(SessionArtworkTarget(targetWidth, targetHeight, controller, item))
        }

        @JvmStatic
        fun updateSessionMetadata(controller: PlaybackController, item: MediaEntry, bitmap: Bitmap?) {
            val session = controller.mediaSessionConnector
            if (session != null) {
                try {
                    val manager = controller.notificationManager
                    if (manager != null) {
                        val token = session.a.b
                        // The manager's message 0 is sent only when its s flag is set and none is
                        // queued, as in setCurrentPlayer.
                        if (!w9.j0_2.a(manager.u, token)) {
                            manager.u = token
                            if (manager.s) {
                                val messageHandler = manager.g
                                if (!messageHandler.hasMessages(0)) {
                                    messageHandler.sendEmptyMessage(0)
                                }
                            }
                        }
                    }
                    val builder = o3.c_2(1)
                    if (bitmap != null) {
                        builder.A("android.media.metadata.ALBUM_ART", bitmap)
                    }
                    builder.C("android.media.metadata.TITLE", item.title)
                    builder.C("android.media.metadata.ARTIST", item.artist)
                    builder.B("android.media.metadata.DURATION", item.duration)
                    // loadSessionArtwork compares against this id to decide whether to skip
                    // reloading.
                    builder.C("android.media.metadata.MEDIA_ID", item.id.toString())
                    session.g(builder.u())
                } catch (e: Throwable) {
                    com.google.gson.a_2.i()
                }
            }
        }
    }
}
