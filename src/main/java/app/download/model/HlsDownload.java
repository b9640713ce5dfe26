/*
 * Record for one HLS download, carrying its source URLs, display info, file location, byte and
 * segment counters, and an optional separate media stream with its own counters. Identity rests on
 * the url alone: equals and hashCode ignore every other field, so two records with the same url
 * match in hash-based collections. getProgress combines the main and media byte counts into one
 * fraction, and getDownloadStatus maps the stored status string to the DownloadStatus enum.
 */
package app.download.model;

import com.code.app.downloader.model.DownloadStatus;

import checks.Preconditions;

public final class HlsDownload {

    public final int downloadParentId;
    public final int uid;
    public final String url;
    public final String originalUrl;
    /**
     * Title, file, mimeType, status, fileUri and the counters are mutable and can be updated in
     * place; the other fields are fixed at construction.
     */
    public String title;
    public String file;
    public final String thumb;
    public final String groupUid;
    public final String groupTitle;
    public String mimeType;
    public final boolean image;
    public final boolean video;
    public final long createdAt;
    public final String metadata;

    public long downloadedBytes;
    public long totalSize;
    /**
     * Kept as a string; it must match a DownloadStatus constant name exactly, or getDownloadStatus
     * throws.
     */
    public String status;
    public int totalSegments;
    public int downloadedSegments;
    public long downloadedSegmentsFilePos;
    /**
     * Boxed Longs, so these may be null; the constructor does not check them.
     */
    public final Long regionLength;
    public final Long regionStart;
    public final Long regionEnd;
    public String fileUri;
    public final Long bandwidth;
    /**
     * A null or empty mediaUrl means there is no separate media stream, and getProgress then
     * ignores the media counters.
     */
    public final String mediaUrl;
    public final int type;

    public long mediaDownloadedBytes;
    public long mediaTotalSize;
    public final String mediaStatus;
    public int mediaTotalSegments;
    public int mediaDownloadedSegments;
    public long mediaDownloadedSegmentsFilePos;
    /**
     * Not a constructor parameter, so it starts false on every new instance.
     */
    public boolean selected;

    /**
     * Six string parameters go through checkNotNullParameter, labelled with the names used in
     * toString; other references such as thumb, mediaUrl and the boxed Longs are stored unchecked.
     */
    public HlsDownload(int uid, String url, String originalUrl, String title, String file, String thumb, String groupUid, String groupTitle, String mimeType, boolean isImage, boolean isVideo, long createdAt, String metadata, long downloadedBytes, long totalSize, String status, int totalSegments, int downloadedSegments, long downloadedSegmentsFilePos, Long regionLength, Long regionStart, Long regionEnd, String fileUri, Long bandwidth, String mediaUrl, int type, int downloadParentId, long mediaDownloadedBytes, long mediaTotalSize, String mediaStatus, int mediaTotalSegments, int mediaDownloadedSegments, long mediaDownloadedSegmentsFilePos) {
        Preconditions.checkNotNullParameter(url, "downloadUrl");
        Preconditions.checkNotNullParameter(originalUrl, "downloadOriginalUrl");
        Preconditions.checkNotNullParameter(title, "downloadTitle");
        Preconditions.checkNotNullParameter(file, "downloadFile");
        Preconditions.checkNotNullParameter(status, "status");
        Preconditions.checkNotNullParameter(mediaStatus, "mediaStatus");
        this.uid = uid;
        this.url = url;
        this.originalUrl = originalUrl;
        this.title = title;
        this.file = file;
        this.thumb = thumb;
        this.groupUid = groupUid;
        this.groupTitle = groupTitle;
        this.mimeType = mimeType;
        this.image = isImage;
        this.video = isVideo;
        this.createdAt = createdAt;
        this.metadata = metadata;
        this.downloadedBytes = downloadedBytes;
        this.totalSize = totalSize;
        this.status = status;
        this.totalSegments = totalSegments;
        this.downloadedSegments = downloadedSegments;
        this.downloadedSegmentsFilePos = downloadedSegmentsFilePos;
        this.regionLength = regionLength;
        this.regionStart = regionStart;
        this.regionEnd = regionEnd;
        this.fileUri = fileUri;
        this.bandwidth = bandwidth;
        this.mediaUrl = mediaUrl;
        this.type = type;
        this.downloadParentId = downloadParentId;
        this.mediaDownloadedBytes = mediaDownloadedBytes;
        this.mediaTotalSize = mediaTotalSize;
        this.mediaStatus = mediaStatus;
        this.mediaTotalSegments = mediaTotalSegments;
        this.mediaDownloadedSegments = mediaDownloadedSegments;
        this.mediaDownloadedSegmentsFilePos = mediaDownloadedSegmentsFilePos;
    }

    public boolean equals(Object other) {
        if (other == (this)) {
            return true;
        }
        if (!(other instanceof HlsDownload)) {
            return false;
        }
        // Only the url is compared, so records that differ in every other field still count as
        // equal.
        String url = ((HlsDownload) other).url;
        if (!Preconditions.areEqual(this.url, url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Matches equals: the url alone decides the hash, and since url is final the hash cannot
        // change while the record sits in a set.
        return this.url.hashCode();
    }

    public String toString() {
        return "HLSDownload(uid=" + this.uid + ", downloadUrl=" + this.url + ", downloadOriginalUrl=" + this.originalUrl + ", downloadTitle=" + this.title + ", downloadFile=" + this.file + ", downloadThumb=" + this.thumb + ", downloadGroupUid=" + this.groupUid + ", downloadGroupTitle=" + this.groupTitle + ", downloadMimeType=" + this.mimeType + ", isImage=" + this.image + ", isVideo=" + this.video + ", createdAt=" + this.createdAt + ", metadata=" + this.metadata + ", downloadedBytes=" + this.downloadedBytes + ", totalSize=" + this.totalSize + ", status=" + this.status + ", totalSegments=" + this.totalSegments + ", downloadedSegments=" + this.downloadedSegments + ", downloadedSegmentsFilePos=" + this.downloadedSegmentsFilePos + ", regionLength=" + this.regionLength + ", regionStart=" + this.regionStart + ", regionEnd=" + this.regionEnd + ", fileUri=" + this.fileUri + ", bandwidth=" + this.bandwidth + ", mediaUrl=" + this.mediaUrl + ", type=" + this.type + ", downloadParentId=" + this.downloadParentId + ", mediaDownloadedBytes=" + this.mediaDownloadedBytes + ", mediaTotalSize=" + this.mediaTotalSize + ", mediaStatus=" + this.mediaStatus + ", mediaTotalSegments=" + this.mediaTotalSegments + ", mediaDownloadedSegments=" + this.mediaDownloadedSegments + ", mediaDownloadedSegmentsFilePos=" + this.mediaDownloadedSegmentsFilePos + ")";
    }

    public final DownloadStatus getDownloadStatus() {
        // Enum valueOf throws when status holds no DownloadStatus constant name.
        return DownloadStatus.valueOf(status);
    }

    public final float getProgress() {
        float downloadedSix;
        float totalSize;
        // Without a separate media stream only the main download counts
        if (mediaUrl == null || mediaUrl.length() == 0) {
            totalSize = this.totalSize;
            // A zero or negative total returns 0 instead of dividing by it.
            if (totalSize <= 0.0f) {
                return 0.0f;
            }
            downloadedSix = this.downloadedBytes;
        } else {
            // With media both streams count together: 300 of 1000 main bytes plus 100 of 1000
            // media bytes gives 400 / 2000 = 0.2.
            totalSize = this.totalSize + mediaTotalSize;
            downloadedSix = downloadedBytes + mediaDownloadedBytes;
            if (totalSize <= 0) {
                return 0.0f;
            }
        }
        // The result is not clamped, so downloaded counts above the total give a value over 1.
        return (float) (downloadedSix * 1.0f / totalSize);
    }
}
