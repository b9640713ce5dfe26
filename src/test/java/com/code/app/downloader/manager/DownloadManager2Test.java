/*
 * Pins which downloads DownloadManager2.isHlsUrl sends to the HLS engine, given a URL, a file name
 * and a mime type.
 */
package com.code.app.downloader.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadManager2Test {
    /** Which engine takes a download: the URL's extension (over the file name's), else the HLS mime types. */
    @Test
    public void hlsIsRecognisedByUrlExtensionOrMimeType() {
        // A query string after .m3u8 does not hide the extension, and an .mp4 file name does not
        // override it.
        assertTrue(DownloadManager2.isHlsUrl("http://host/live/master.m3u8?token=1", "video.mp4", ""));
        // The reverse case: an .mp4 URL stays non-HLS even when the file name ends in .m3u8.
        assertFalse(DownloadManager2.isHlsUrl("http://host/clip.mp4", "clip.m3u8", ""));
        assertTrue(DownloadManager2.isHlsUrl("http://host/play", "", "application/x-mpegURL"));
        // The mime type matches with or without the application/ prefix; video/mp4 does not match.
        assertTrue(DownloadManager2.isHlsUrl("http://host/play", "", "vnd.apple.mpegURL"));
        assertTrue(DownloadManager2.isHlsUrl("http://host/play", "", "application/vnd.apple.mpegURL"));
        assertFalse(DownloadManager2.isHlsUrl("http://host/play", "", "video/mp4"));
    }
}
