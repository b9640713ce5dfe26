/*
 * Drives the app's download engine end to end against a local MediaServer shared by the whole
 * class. Before each test, a listener on the application's controller records every (update,
 * status) pair into events, and the test waits for the start-up restore log line. Tests add
 * downloads with AddCommand, poll the looper until a wanted status appears, and compare the
 * written file with the served files' bytes. After each test, freshProcess closes the fetch
 * instance and the HLS database and empties the HLS singleton's collections, so the next test
 * starts as a new process would.
 */
package com.code.app.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;

import app.util3.MiscUtils;

import com.code.app.MainApplication;
import com.code.app.downloader.hls.HlsDownloadManager;
import com.code.app.downloader.manager.DownloadManager2;
import com.code.app.downloader.model.DownloadData;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.downloader.model.SortOrder;

import commands.AddCommand;
import commands.PauseCommand;
import commands.QueryCommand;
import commands.ResumeCommand;
import commands.SummaryCommand;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import server.MediaServer;

/** The download engine as MainApplication builds it at start, against the stand-in media server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadControllerTest {
    private static MediaServer server;
    /**
     * A copy-on-write list, so the listener adding entries never breaks the streams that
     * awaitStatus runs over it, even if the listener is called from another thread.
     */
    private final List<Object[]> events = new CopyOnWriteArrayList<>();
    private Context ctx;
    private DownloadController controller;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port. Tests reach the server only through
        // server.url(path).
        server = MediaServer.start(0);
        // Also run before the first test, so singletons left by earlier test classes in the same
        // JVM are not carried in.
        freshProcess();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void start() {
        ctx = RuntimeEnvironment.getApplication();
        controller = started((DownloadController) ((MainApplication) ctx).downloader, 0);
    }

    @After
    public void reset() {
        // Clears any throttle a test set, so the next test is not slowed.
        server.throttle(0);
        freshProcess();
    }

    /** Drops the engine's process-wide singletons, as a new process starts without them. */
    private static void freshProcess() {
        DownloadManager2 manager = MiscUtils.downloadManager;
        // The fetch instance is closed only when the manager exists and built one; the static is
        // nulled either way.
        if (manager != null && manager.fetch != null) {
            manager.fetch.close();
        }
        MiscUtils.downloadManager = null;
        // isInitialized() checks the lazy holder without creating the instance, so a test that
        // never used HLS does not build one here.
        if (HlsDownloadManager.instance.isInitialized()) {
            HlsDownloadManager hls = (HlsDownloadManager) HlsDownloadManager.instance.getValue();
            // The database is closed only if the manager's own flag says it was opened. The flag
            // is then cleared regardless.
            if (hls.initialized) {
                hls.database.close();
            }
            hls.initialized = false;
            hls.listeners.clear();
            hls.pendingQueue.clear();
            hls.activeTasks.clear();
        }
    }

    /** The controller with a listener, once the engine's start-up query has read the stored downloads. */
    private DownloadController started(DownloadController controller, long restoresBefore) {
        // Replaces any earlier listener. events is per test instance, so after a restart within
        // one test it still holds the updates from before.
        controller.pendingJob = (update, status) -> {
            events.add(new Object[] {update, status});
            return Unit.INSTANCE;
        };
        // restoresBefore is the count of restore log lines already seen, and the wait ends when
        // one more appears. The first start passes 0 and waits for 1. The restart test passes the
        // current count, so the earlier start's line cannot end the wait.
        await(() -> restores() > restoresBefore);
        return controller;
    }

    private static long restores() {
        // Matches by substring, so any log message containing the phrase counts as a restore.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.contains("downloads restored")).count();
    }

    private static void await(BooleanSupplier done) {
        // Wall-clock limit of 20 s. Each round advances the main looper by 50 ms so posted and
        // delayed work runs; the assert fails with "timed out" once the limit passes.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    private DownloadUpdate awaitStatus(DownloadStatus status) {
        await(() -> events.stream().anyMatch(e -> e[1] == status));
        // Returns the first recorded update with that status, so in a test with two downloads the
        // earlier one's update would be returned.
        return (DownloadUpdate) events.stream().filter(e -> e[1] == status).findFirst().get()[0];
    }

    /** Adds a download as the add-link dialog does: into the Downloads folder under the given name. */
    private File add(String path, String fileName) {
        // Robolectric's public Downloads directory. The returned File is where the tests later
        // read the result.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        DownloadData data = new DownloadData();
        // The uid is the URL itself, so two adds of one path in a test share a uid.
        data.setDataUid(server.url(path));
        data.setDownloadUrl(server.url(path));
        data.setTitle(fileName);
        data.setDownloadFile(file.getAbsolutePath());
        controller.handleCommand(new AddCommand(data));
        return file;
    }

    private static byte[] served(String... paths) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String path : paths) {
            // The expected bytes are the named files concatenated in the order given.
            out.write(Files.readAllBytes(MediaServer.fileOf(path)));
        }
        return out.toByteArray();
    }

    @Test
    public void plainDownloadWritesServedBytesAndSummarisesCompleted() throws Exception {
        File file = add("media/clip.mp4", "clip.mp4");
        awaitStatus(DownloadStatus.COMPLETED);
        assertArrayEquals(served("media/clip.mp4"), Files.readAllBytes(file.toPath()));

        DownloadSummary[] summary = new DownloadSummary[1];
        // A one-element array lets the lambda store the summary that fetchJob receives; await then
        // polls it until it is non-null.
        controller.fetchJob = s -> summary[0] = (DownloadSummary) s;
        controller.handleCommand(new SummaryCommand());
        await(() -> summary[0] != null);
        assertEquals(1, summary[0].getTotal());
        assertEquals(1, summary[0].getCompletedCount());
    }

    @Test
    public void pausedDownloadResumesToSameBytes() throws Exception {
        // Slows the server so DOWNLOADING is seen and the pause lands before the transfer
        // finishes. The throttle is lifted again before resuming.
        server.throttle(3000);
        File file = add("media/clip.mp4", "clip.mp4");
        DownloadUpdate update = awaitStatus(DownloadStatus.DOWNLOADING);
        controller.handleCommand(new PauseCommand(update.getDownloadId()));
        awaitStatus(DownloadStatus.PAUSED);
        server.throttle(0);
        controller.handleCommand(new ResumeCommand(update.getDownloadId()));
        awaitStatus(DownloadStatus.COMPLETED);
        assertArrayEquals(served("media/clip.mp4"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void hlsDownloadJoinsEverySegmentOfTheBestVariantInOrder() throws Exception {
        File file = add("media/hls/plain/master.m3u8", "video.ts");
        awaitStatus(DownloadStatus.COMPLETED);
        // Only the hi_ segments 0 to 3, in order, may make up the file: any other variant's
        // segment or a wrong order changes the bytes.
        assertArrayEquals(served("media/hls/plain/hi_0.ts", "media/hls/plain/hi_1.ts", "media/hls/plain/hi_2.ts",
                "media/hls/plain/hi_3.ts"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void hlsWithRootRelativePathsJoinsTheSegments() throws Exception {
        File file = add("media/hls/rooted/master.m3u8", "rooted.ts");
        awaitStatus(DownloadStatus.COMPLETED);
        // The rooted playlist must yield exactly the plain folder's hi_ segments, so its
        // root-relative paths have to resolve against the server root.
        assertArrayEquals(served("media/hls/plain/hi_0.ts", "media/hls/plain/hi_1.ts", "media/hls/plain/hi_2.ts",
                "media/hls/plain/hi_3.ts"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void hlsWithSeparateAudioIsMuxedWithBothStreams() throws Exception {
        File file = add("media/hls/audio/master.m3u8", "video.mp4");
        awaitStatus(DownloadStatus.COMPLETED);
        // Needs ffprobe on the PATH. With csv=p=0 it prints one codec type per stream, and stderr
        // is merged in, so any error text shows in the assert message.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", file.getAbsolutePath()).redirectErrorStream(true).start();
        String streams = new String(probe.getInputStream().readAllBytes());
        assertTrue(streams, streams.contains("video") && streams.contains("audio"));
    }

    @Test
    public void missingFileFailsWithRetryNotification() {
        add("media/missing.mp4", "missing.mp4");
        DownloadUpdate update = awaitStatus(DownloadStatus.ERROR);
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under the download id, and polled because it can appear
        // after the ERROR update.
        await(() -> shadowOf(manager).getNotification(update.getDownloadId()) != null);
        Notification.Action retry = shadowOf(manager).getNotification(update.getDownloadId()).actions[0];
        // The first action's PendingIntent must carry the retry action string.
        assertEquals("download_action_retry", shadowOf(retry.actionIntent).getSavedIntent().getAction());
    }

    @Test
    public void restartFindsUnfinishedHlsDownloadInDatabase() {
        server.throttle(2000);
        add("media/hls/plain/master.m3u8", "paused.ts");
        DownloadUpdate update = awaitStatus(DownloadStatus.DOWNLOADING);
        controller.handleCommand(new PauseCommand(update.getDownloadId()));
        awaitStatus(DownloadStatus.CANCELLED); // what a paused HLS task reports; its row is stored PAUSED

        // Simulates a restart. The singletons are dropped and a new controller on the same context
        // must read the stored download back from the database. restores() is passed so only a new
        // restore line ends the wait.
        freshProcess();
        controller = started(new DownloadController(ctx), restores());
        List<DownloadUpdate> page = new CopyOnWriteArrayList<>();
        controller.downloadScope = (list, offset, total, summary) -> {
            page.addAll((List<DownloadUpdate>) list);
            return Unit.INSTANCE;
        };
        // Asks for the first page, newest first, with status UNKNOWN. downloadScope receives the
        // resulting list, which the lambda collects into page.
        controller.handleCommand(new QueryCommand(0, SortOrder.CREATED_DESC, DownloadStatus.UNKNOWN, -1));
        await(() -> !page.isEmpty());
        // The test added one download, so it must be the first entry and carry the stored PAUSED
        // status.
        assertEquals(update.getDownloadId(), page.get(0).getDownloadId());
        assertEquals(DownloadStatus.PAUSED, page.get(0).getStatus());
    }
}
