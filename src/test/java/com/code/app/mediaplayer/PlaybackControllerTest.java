/*
 * Tests audio playback from the downloads list. MainActivity starts for real, a generated MP3 is
 * added to the list adapter and clicked, and the PlaybackController is then taken from
 * PlaylistDefaults.listenerSet. Tests poll through await, which idles the main looper with short
 * real sleeps. They drive playback as a user would: through the media notification's actions, the
 * mini-player strip's stop button, or setPlaylist. stop() releases the player and the service and
 * resets AudioPlayerService's statics, which outlive each test's Application.
 */
package com.code.app.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.view.download.DownloadItem;
import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.main.MainActivity;
import com.code.app.view.main.player.PlayerControlView;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import model.MediaEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** Audio from the downloads list through the shared PlaybackController on ExoPlayer. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerTest {
    private MainActivity activity;
    private PlaybackController controller;
    /**
     * Set only by tests that build the service themselves from its recorded start intent.
     */
    private ServiceController<AudioPlayerService> service;

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // After clearing, getNextStartedService in a test returns the service that the tap
        // started, not the one from start-up.
        shadowOf(activity.getApplication()).clearStartedServices(); // the clipboard watcher the start launched
        idle(500);
    }

    @After
    public void stop() {
        // A test that already destroyed the service leaves instance null, so it is not destroyed a
        // second time.
        if (service != null && AudioPlayerService.instance != null) service.destroy();
        // The strip's stop button leaves exoPlayer null, so release runs only if the player is
        // still held.
        if (controller != null && controller.exoPlayer != null) controller.release();
        AudioPlayerService.instance = null;
        AudioPlayerService.notificationId = 1543;
        AudioPlayerService.foregroundNotification = null;
    }

    /**
     * An MP3 of silent 128 kbit/s frames lasting about the given seconds (or, broken, bytes no
     * extractor reads). Robolectric has no MP3 decoder, so ExoPlayer plays it on its own clock.
     */
    private File audio(String name, int seconds, boolean broken) throws IOException {
        // One 417-byte frame per step, 38 per requested second. 60 seconds gives 15,846 × 60 =
        // 950,760 bytes, and 2 seconds gives 31,692. A good frame sets only its first 4 bytes and
        // leaves the rest zero; a broken frame is filled with one value throughout.
        byte[] data = new byte[417 * 38 * seconds];
        // data.length is a multiple of 417, so at + 417 never passes the end of the array.
        for (int at = 0; at < data.length; at += 417) {
            if (broken) {
                Arrays.fill(data, at, at + 417, (byte) 0x5a);
            } else {
                data[at] = (byte) 0xff; data[at + 1] = (byte) 0xfb; data[at + 2] = (byte) 0x90; data[at + 3] = 0x44;
            }
        }
        // A new name each time: reusing one name across tests now and then ended playback at once.
        File file = new File(activity.getFilesDir(), System.nanoTime() + "-" + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    private static void idle(long millis) {
        // Each 50 ms of looper time is followed by 10 ms of real sleep, so ExoPlayer's own
        // playback thread can progress. idle(500) is 10 rounds.
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep(10);
        }
    }

    private void await(String what, BooleanSupplier done) {
        // Up to 400 calls of idle(50), about 20 s of looper time. If the condition still fails,
        // the message reports the player's state, item, position and error.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) idle(50);
        com.google.android.exoplayer2.ExoPlayer player = controller == null ? null : controller.exoPlayer;
        assertTrue(what + (player == null ? "" : ": state " + player.getPlaybackState() + " at "
                + player.getCurrentMediaItemIndex() + "/" + player.getCurrentPosition() + " ms, error "
                + player.getPlayerError()), done.getAsBoolean());
    }

    /** Taps the download of the file in the list, as a user does. */
    private void tap(File file, String title) {
        // The update is added just before the click and removed just after it, so onItemClick(0)
        // reads this item and the list is left empty.
        DownloadListFragment list = (DownloadListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.downloadList);
        DownloadUpdate update = new DownloadUpdate();
        update.setDownloadTitle(title);
        update.setDownloadFile(file.getAbsolutePath());
        update.setDownloadFileExist(true);
        update.setAudio(true);
        list.adapter.items.add(new DownloadItem(update));
        list.onItemClick(0, null);
        list.adapter.items.clear();
        // Fetched after the click, so the test holds the controller that the tap set playing.
        controller = PlaylistDefaults.listenerSet.getOrCreate(activity);
        restartIfEndedAtOnce();
    }

    /**
     * With no decoder no renderer runs, and ExoPlayer now and then ends an item whose duration it
     * does not know yet at once (a Robolectric race): the item is started again then.
     */
    private void restartIfEndedAtOnce() {
        idle(300);
        // 4 is STATE_ENDED. Ended with the position still 0 means the item never played, so it is
        // sought back to its start. An item that really played through has a position past 0 and
        // is left alone.
        if (controller.exoPlayer.getPlaybackState() == 4 && controller.exoPlayer.getCurrentPosition() == 0) {
            controller.exoPlayer.seekTo(controller.exoPlayer.getCurrentMediaItemIndex(), 0);
        }
    }

    private static MediaEntry entry(int id, File file) {
        return new MediaEntry(id, file.getName(), Uri.fromFile(file), "audio/*", null);
    }

    private Notification.Action action(String title) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification under the current notificationId static, which stop() resets
        // between tests.
        Notification notification = shadowOf(manager).getNotification(AudioPlayerService.notificationId);
        assertNotNull("media notification", notification);
        for (Notification.Action action : notification.actions) {
            // contentEquals because the action title is a CharSequence, not necessarily a String.
            if (title.contentEquals(action.title)) return action;
        }
        throw new AssertionError("no action " + title);
    }

    @Test
    public void tappedAudioPlaysAndItsPositionAdvances() throws Exception {
        tap(audio("tone.mp3", 60, false), "Tone");
        // Both checks are required: the controller's own flag and ExoPlayer's isPlaying must
        // agree.
        await("playing", () -> controller.isActivelyPlaying() && controller.exoPlayer.isPlaying());
        long start = controller.exoPlayer.getCurrentPosition();
        // Requires more than 300 ms past the first reading, so the clock must actually run rather
        // than merely report a position.
        await("position advances", () -> controller.exoPlayer.getCurrentPosition() > start + 300);
    }

    @Test
    public void notificationPausesAndResumes() throws Exception {
        tap(audio("tone.mp3", 60, false), "Tone");
        await("playing", () -> controller.exoPlayer.isPlaying());
        action(activity.getString(R.string.exo_controls_pause_description)).actionIntent.send();
        // Pause is judged by playWhenReady, which the pause action clears. isPlaying alone would
        // also be false while buffering.
        await("paused", () -> !controller.exoPlayer.getPlayWhenReady());
        action(activity.getString(R.string.exo_controls_play_description)).actionIntent.send();
        await("resumed", () -> controller.exoPlayer.isPlaying());
    }

    @Test
    public void nextMovesToTheSecondItem() throws Exception {
        File one = audio("one.mp3", 60, false);
        tap(one, "One");
        // Replaces the tapped single item with a two-item playlist. The new first item can hit the
        // same immediate end, hence the restart check again.
        controller.setPlaylist(Arrays.asList(entry(1, one), entry(2, audio("two.mp3", 60, false))), true);
        restartIfEndedAtOnce();
        await("playing the first", () -> controller.exoPlayer.isPlaying() && controller.getCurrentMediaIndex() == 0);
        action(activity.getString(R.string.exo_controls_next_description)).actionIntent.send();
        await("second item", () -> controller.getCurrentMediaIndex() == 1 && controller.exoPlayer.isPlaying());
    }

    @Test
    public void serviceIsForegroundWhilePlayingAndStopEndsIt() throws Exception {
        tap(audio("tone.mp3", 60, false), "Tone");
        Application app = RuntimeEnvironment.getApplication();
        // The tap asked for the service, which Robolectric only records. The test later builds and
        // starts it from this intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AudioPlayerService.class.getName(), started.getComponent().getClassName());
        await("playing", () -> controller.exoPlayer.isPlaying());
        service = Robolectric.buildService(AudioPlayerService.class, started).create().startCommand(0, 1);
        await("foreground", () -> shadowOf(service.get()).getLastForegroundNotification() != null
                && !shadowOf(service.get()).isForegroundStopped());
        // The strip is the first child of the mini-player container.
        PlayerControlView strip = (PlayerControlView) ((android.view.ViewGroup) activity.findViewById(R.id.miniPlayerContainer)).getChildAt(0);
        strip.findViewById(R.id.ibStop).performClick();
        // performClick runs synchronously, so these asserts need no idling.
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue("released", controller.exoPlayer == null);
    }

    @Test
    public void stripShowsThePlayingTitle() throws Exception {
        tap(audio("tone.mp3", 60, false), "Evening tone");
        await("playing", () -> controller.exoPlayer.isPlaying());
        TextView title = activity.findViewById(R.id.miniPlayerContainer).findViewById(R.id.tvTitle);
        await("title", () -> "Evening tone".contentEquals(title.getText()));
        assertTrue(activity.findViewById(R.id.miniPlayerContainer).isShown());
    }

    @Test
    public void stripStopHidesItEndsTheServiceAndTheNextTapShowsItAgain() throws Exception {
        tap(audio("one.mp3", 60, false), "One");
        await("playing", () -> controller.exoPlayer.isPlaying());
        service = Robolectric.buildService(AudioPlayerService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        android.view.View strip = activity.findViewById(R.id.miniPlayerContainer);
        strip.findViewById(R.id.ibStop).performClick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // Gives posted UI work time to run before checking that the strip is hidden and the static
        // instance is cleared.
        idle(1500);
        assertTrue(!strip.isShown() && AudioPlayerService.instance == null);
        // A fresh tap after a full stop must bring back both the strip and its new title.
        tap(audio("two.mp3", 60, false), "Two");
        await("playing the next", () -> controller.exoPlayer.isPlaying());
        TextView title = strip.findViewById(R.id.tvTitle);
        await("strip follows it", () -> strip.isShown() && "Two".contentEquals(title.getText()));
    }

    @Test
    public void brokenFileSkipsToTheNext() throws Exception {
        File good = audio("two.mp3", 60, false);
        tap(good, "Two");
        // No extractor reads the broken file: a source error before any decoder is involved.
        controller.setPlaylist(Arrays.asList(entry(1, audio("broken.mp3", 2, true)), entry(2, good)), true);
        // State other than 1 (STATE_IDLE), with playWhenReady still set, means the player moved on
        // to the good item and still means to play, rather than halting on the error.
        await("skipped to the second item", () -> controller.getCurrentMediaIndex() == 1
                && controller.exoPlayer.getPlaybackState() != 1 && controller.exoPlayer.getPlayWhenReady());
        // A further 1.5 s makes sure no late error or reset moves playback off the second item.
        idle(1500);
        assertEquals(1, controller.exoPlayer.getCurrentMediaItemIndex());
        assertTrue(controller.exoPlayer.getPlayWhenReady() && controller.exoPlayer.getPlaybackState() != 1);
    }
}
