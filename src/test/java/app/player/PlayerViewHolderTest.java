/*
 * Opens MainActivity under Robolectric, adds a copied video file to the download list as an item,
 * taps it, and looks among the player view's listeners for the page holding a player. It then
 * activates that page and checks ExoPlayer's repeat mode and play-when-ready. Last, it checks that
 * the volume button mutes, and that after the page is deactivated and activated again it unmutes.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.view.download.DownloadItem;
import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.main.MainActivity;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.MediaServer;

/** A downloaded video tapped in the list plays looped in the viewer, with its mute toggle. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewHolderTest {
    /**
     * Steps the paused main looper 50 ms at a time with 10 ms of real sleep per step; idle(500) is
     * 10 steps and about 100 ms of real time.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void downloadedVideoPlaysLoopedAndMuteToggles() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        idle(500);
        File clip = new File(activity.getFilesDir(), "clip.mp4");
        // A real file in the app's files directory backs the item; the update's path points at it.
        Files.copy(MediaServer.fileOf("media/clip.mp4"), clip.toPath());
        DownloadListFragment list = (DownloadListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.downloadList);
        DownloadUpdate update = new DownloadUpdate();
        update.setDownloadTitle("Clip");
        update.setDownloadFile(clip.getAbsolutePath());
        update.setDownloadFileExist(true);
        // The item goes straight into the adapter's list and is clicked at position 0 with no
        // view.
        list.adapter.items.add(new DownloadItem(update));
        list.onItemClick(0, null);
        PlayerViewHolder holder = null;
        // Polls up to 100 times, with 100 ms of looper time each, for a page whose player exists.
        for (int i = 0; i < 100 && holder == null; i++) {
            idle(100);
            for (PlaybackListener listener : list.playerView.listeners) {
                if (listener instanceof PlayerViewHolder && ((PlayerViewHolder) listener).player != null) holder = (PlayerViewHolder) listener;
            }
        }
        assertNotNull("a video page with its player", holder);
        holder.setActive(true);
        idle(1000);
        // 2 is ExoPlayer's REPEAT_MODE_ALL, the looped playback.
        assertEquals(2, holder.player.exoPlayer.getRepeatMode());
        assertTrue(holder.player.exoPlayer.getPlayWhenReady());
        holder.playerView.findViewById(R.id.ibVolume).performClick();
        idle(100);
        assertEquals(0f, holder.player.exoPlayer.getVolume(), 0f);
        holder.setActive(false); // the page left and shown again while muted
        holder.setActive(true);
        idle(100);
        // This toggle must unmute, so the muted state has to survive the setActive calls.
        holder.playerView.findViewById(R.id.ibVolume).performClick();
        idle(100);
        assertEquals(1f, holder.player.exoPlayer.getVolume(), 0f);
        // Releases the player view's player at the end of the test.
        list.playerView.release();
    }
}
