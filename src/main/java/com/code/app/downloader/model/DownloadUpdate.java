/*
 * Holds the state of one download (source and original URLs, title, MIME type, target path and
 * content Uri, thumbnail, group, byte counts, progress, status and error) and carries it between
 * Android components as a Parcelable. Setters for the URL, the MIME type and the file path also
 * derive other fields: the video, image and audio flags from a MIME prefix or a file extension,
 * the folder from the path, and a live-video flag from the URL. writeToParcel and the Parcel
 * constructor must list the fields in the same order and with the same types. The constructor goes
 * back through those setters, so the derived fields are rebuilt on the receiving side. Most of the
 * remaining getters and setters forward to the main accessors under other names.
 */
package com.code.app.downloader.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import checks.Preconditions;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public class DownloadUpdate implements Parcelable {
    /**
     * Android's Parcelable mechanism looks up a public static field named CREATOR, so this field
     * name cannot change; the nested class happens to share it.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private String downloadUid = "";
    private String downloadUrl = "";
    private String downloadOriginalUrl;
    private String downloadTitle;
    private String downloadMimeType;
    private Uri downloadFileUri;
    private String downloadThumb;
    private String downloadGroupUid;
    private String downloadGroupTitle;
    private String downloadFile = "";
    /**
     * Never parcelled; setDownloadFile rebuilds it, so it stays null until a non-empty path is
     * set.
     */
    private transient String downloadFolder;
    /**
     * transient only affects Java serialization: this flag, progress, ETA, speed, headers and
     * error are still written by writeToParcel.
     */
    private transient boolean downloadFileExist;
    private int downloadId;
    private transient float downloadProgress;
    private transient long etaInMilliSeconds;
    private transient long downloadedBytesPerSecond;
    private long downloadedBytes;
    private long totalSize;
    private DownloadStatus status;
    private Date createdAt;
    private String metadata;
    private boolean isImage;
    private boolean isVideo;
    private boolean isAudio;
    private boolean regionDownloadable;
    private long regionLength;
    private long regionStart;
    private long regionEnd;
    private long bandwidth;
    private String mediaUrl;
    private transient Map<String, String> headers;
    private transient Throwable error;
    /**
     * Set only by setDownloadUrl and never parcelled; the receiving copy gets it back because the
     * Parcel constructor calls setDownloadUrl.
     */
    private transient boolean isLiveVideo;

    public DownloadUpdate() {
        status = DownloadStatus.UNKNOWN;
        createdAt = new Date();
        // regionStart, regionEnd and bandwidth start at -1 rather than Java's 0; the Parcel
        // constructor repeats these defaults before reading.
        regionStart = -1L;
        regionEnd = -1L;
        bandwidth = -1L;
    }

    @Override
    public final int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // DownloadUpdate(Parcel) reads in this exact sequence; adding, removing or reordering a
        // write without the matching read shifts every later value.
        dest.writeString(this.downloadUid);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.downloadOriginalUrl);
        dest.writeString(this.downloadTitle);
        dest.writeString(this.downloadMimeType);
        dest.writeString(this.downloadThumb);
        dest.writeString(this.downloadGroupUid);
        dest.writeString(this.downloadGroupTitle);
        dest.writeString(this.downloadFile);
        dest.writeInt(this.downloadFileExist ? 1 : 0);
        dest.writeInt(this.downloadId);
        dest.writeFloat(this.downloadProgress);
        dest.writeLong(this.etaInMilliSeconds);
        dest.writeLong(this.downloadedBytesPerSecond);
        dest.writeLong(this.downloadedBytes);
        dest.writeLong(this.totalSize);
        // Stored by ordinal, so the Parcel constructor's switch must change if DownloadStatus is
        // reordered; status must be non-null here or ordinal() throws.
        dest.writeInt(this.status.ordinal());
        // createdAt must be non-null; it is sent as epoch milliseconds.
        dest.writeLong(this.createdAt.getTime());
        dest.writeString(this.metadata);
        dest.writeInt(this.isImage ? 1 : 0);
        dest.writeInt(this.isVideo ? 1 : 0);
        // Sent as a Serializable; on the receiving side anything that is not a Throwable is
        // dropped.
        dest.writeSerializable(this.error);
        dest.writeInt(this.regionDownloadable ? 1 : 0);
        dest.writeLong(this.regionLength);
        dest.writeLong(this.regionStart);
        dest.writeLong(this.regionEnd);
        dest.writeLong(this.bandwidth);
        dest.writeString(this.mediaUrl);
        dest.writeMap(this.headers);
        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(this.downloadFileUri, 1);
        // isAudio goes last, after the Uri, and the reader takes it from the same position.
        dest.writeInt(this.isAudio ? 1 : 0);
    }

    public final String getDownloadUid() {
        return downloadUid;
    }

    public final void setDownloadUid(String downloadUid) {
        this.downloadUid = downloadUid;
    }

    public final String getDownloadTitle() {
        return downloadTitle;
    }

    public final void setDownloadTitle(String downloadTitle) {
        this.downloadTitle = downloadTitle;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final void setDownloadUrl(String value) {
        downloadUrl = value;
        if (value.length() > 0 && StringsKt.startsWith(value, "m3u8", false)) {
            this.isLiveVideo = true;
        }
    }

    public final String getDownloadOriginalUrl() {
        return downloadOriginalUrl;
    }

    public final void setDownloadOriginalUrl(String downloadOriginalUrl) {
        this.downloadOriginalUrl = downloadOriginalUrl;
    }

    public final String getDownloadMimeType() {
        return downloadMimeType;
    }

    /**
     * Flags are only raised, never cleared: setting "video/mp4" and then "image/png" leaves both
     * isVideo and isImage true. The tests are case-sensitive, and the audio test has no slash, so
     * any type beginning with "audio" matches.
     */
    public final void setDownloadMimeType(String downloadMimeType) {
        this.downloadMimeType = downloadMimeType;

        if (downloadMimeType != null) {
            if (StringsKt.startsWith(downloadMimeType, "video/", false)) {
                this.isVideo = true;
            }
            if (StringsKt.startsWith(downloadMimeType, "image/", false)) {
                this.isImage = true;
            }
            if (StringsKt.startsWith(downloadMimeType, "audio", false)) {
                this.isAudio = true;
            }
        }
    }

    public final Uri getDownloadFileUri() {
        return downloadFileUri;
    }

    public final void setDownloadFileUri(Uri downloadFileUri) {
        this.downloadFileUri = downloadFileUri;
    }

    public final String getDownloadThumb() {
        return downloadThumb;
    }

    public final void setDownloadThumb(String downloadThumb) {
        this.downloadThumb = downloadThumb;
    }

    public final String getDownloadGroupUid() {
        return downloadGroupUid;
    }

    public final void setDownloadGroupUid(String downloadGroupUid) {
        this.downloadGroupUid = downloadGroupUid;
    }

    public final String getDownloadGroupTitle() {
        return downloadGroupTitle;
    }

    public final void setDownloadGroupTitle(String downloadGroupTitle) {
        this.downloadGroupTitle = downloadGroupTitle;
    }

    public final String getDownloadFile() {
        return downloadFile;
    }

    /**
     * value must be non-null; an empty string stores the path but leaves downloadFolder and the
     * flags as they were. For "/sdcard/Movies/clip.mp4", which is not an existing directory, the
     * folder becomes "/sdcard/Movies", the extension "mp4" maps to "video/mp4" and isVideo is set.
     * A name without a dot gives an empty extension, no MIME type and no flag. Unlike
     * setDownloadMimeType, this prefix test ignores case; flags are again only raised.
     */
    public final void setDownloadFile(String value) {
        downloadFile = value;
        if (value.length() > 0) {
            File file = new File(value);
            downloadFolder = file.isDirectory() ? value : file.getParent();
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(kotlin.io.FilesKt.getExtension(file));
            if (mime != null) {
                if (StringsKt.startsWith(mime, "video", true)) {
                    this.isVideo = true;
                }
                if (StringsKt.startsWith(mime, "image", true)) {
                    this.isImage = true;
                }
                if (StringsKt.startsWith(mime, "audio", true)) {
                    this.isAudio = true;
                }
            }
        }
    }

    public final String getDownloadFolder() {
        return downloadFolder;
    }

    public final boolean isDownloadFileExist() {
        return downloadFileExist;
    }

    public final void setDownloadFileExist(boolean downloadFileExist) {
        this.downloadFileExist = downloadFileExist;
    }

    public final int getDownloadId() {
        return downloadId;
    }

    public final void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public final float getDownloadProgress() {
        return downloadProgress;
    }

    public final void setDownloadProgress(float downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public final long getEtaInMilliSeconds() {
        return etaInMilliSeconds;
    }

    public final void setEtaInMilliSeconds(long etaInMilliSeconds) {
        this.etaInMilliSeconds = etaInMilliSeconds;
    }

    public final long getDownloadedBytesPerSecond() {
        return downloadedBytesPerSecond;
    }

    public final void setDownloadedBytesPerSecond(long downloadedBytesPerSecond) {
        this.downloadedBytesPerSecond = downloadedBytesPerSecond;
    }

    public final long getDownloadedBytes() {
        return downloadedBytes;
    }

    public final void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public final long getTotalSize() {
        return totalSize;
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public final Map getHeaders() {
        return headers;
    }

    public final void setHeaders(Map headers) {
        this.headers = headers;
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    public final void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public final boolean isImage() {
        return isImage;
    }

    public final void setImage(boolean image) {
        this.isImage = image;
    }

    public final boolean isVideo() {
        return isVideo;
    }

    public final void setVideo(boolean video) {
        this.isVideo = video;
    }

    public final boolean isAudio() {
        return isAudio;
    }

    public final void setAudio(boolean audio) {
        this.isAudio = audio;
    }

    public final boolean isRegionDownloadable() {
        return regionDownloadable;
    }

    public final void setRegionDownloadable(boolean regionDownloadable) {
        this.regionDownloadable = regionDownloadable;
    }

    public final long getRegionLength() {
        return regionLength;
    }

    public final void setRegionLength(long regionLength) {
        this.regionLength = regionLength;
    }

    public final long getRegionStart() {
        return regionStart;
    }

    public final void setRegionStart(long regionStart) {
        this.regionStart = regionStart;
    }

    public final long getRegionEnd() {
        return regionEnd;
    }

    public final void setRegionEnd(long regionEnd) {
        this.regionEnd = regionEnd;
    }

    public final long getBandwidth() {
        return bandwidth;
    }

    public final void setBandwidth(long bandwidth) {
        this.bandwidth = bandwidth;
    }

    public final Throwable getError() {
        return error;
    }

    public final void setError(Throwable error) {
        this.error = error;
    }

    public final DownloadStatus getStatus() {
        return status;
    }

    public final void setStatus(DownloadStatus status) {
        this.status = status;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    public final void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public final String getMetadata() {
        return metadata;
    }

    public final void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public final boolean isGif() {
        // True when the MIME type is exactly "image/gif" or the path ends in lowercase ".gif"; a
        // file named "ANIM.GIF" with some other MIME type does not count.
        return Preconditions.areEqual(downloadMimeType, "image/gif") || StringsKt.endsWith(downloadFile, ".gif", false);
    }

    public final boolean isVideoNotGif() {
        // The "File" filter's type: none of GIF, image, video or audio.
        return !isImage && !isVideo && !isAudio && !isGif();
    }

    /**
     * A GIF is excluded by isGif's rules even when isImage is set.
     */
    public final boolean isStaticImage() {
        return isImage && !isGif();
    }

    public final String getDisplayThumb() {
        // Falls back in order: a non-empty thumbnail, then the content Uri as a string, then the
        // file path, which is "" when nothing has been set.
        return (downloadThumb == null || downloadThumb.length() == 0) ? (downloadFileUri != null ? downloadFileUri.toString() : downloadFile) : downloadThumb;
    }

    @Override
    public final String toString() {
        // A missing Uri appears as the text null inside the quotes.
        String result = "{\"url\":\"" + downloadUrl + "\",\"file\":\"" + downloadFile + "\",\"uri\":\"" + downloadFileUri + "\"}";
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DownloadUpdate) {
            // Identity is the uid alone: two updates with the same uid are equal whatever their
            // URL, file or progress.
            return Preconditions.areEqual(downloadUid, ((DownloadUpdate) other).downloadUid);
        } else {
            return super.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        // Built from the URL and the file path rather than the uid. For url "a" and file "b" the
        // result is 31*97 + 98 = 3105. Both fields must be non-null.
        int result = 31 * downloadUrl.hashCode();
        return result + downloadFile.hashCode();
    }

    /**
     * Set once the engine has reported progress or a start for this download (not persisted).
     */
    private transient boolean started;

    /**
     * The measured size of the media, "WxH" (set by the info sheet, not persisted).
     */
    private transient String size;

    public final String getSize() {
        return size;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final boolean isStarted() {
        return started;
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    // The names the engine's callers use for the fields above.

    public final boolean getDownloadFileExist() {
        return isDownloadFileExist();
    }

    public final boolean getVideo() {
        return isVideo();
    }

    public final boolean getImage() {
        return isImage();
    }

    public final boolean getRegionDownloadable() {
        return isRegionDownloadable();
    }

    public final String getUrl() {
        return getDownloadUrl();
    }

    public final int getId() {
        return getDownloadId();
    }

    public final String getTitle() {
        return getDownloadTitle();
    }

    /**
     * The same value as getTitle: the download title, not the group title that getName returns.
     */
    public final String getDisplayName() {
        return getDownloadTitle();
    }

    public final String getItemId() {
        return getDownloadUid();
    }

    public final String getCollectionId() {
        return getDownloadGroupUid();
    }

    public final long getDownloaded() {
        return getDownloadedBytes();
    }

    public final long getTotal() {
        return getTotalSize();
    }

    public final long getTotalBytes() {
        return getTotalSize();
    }

    public final void setTotalBytes(long totalBytes) {
        setTotalSize(totalBytes);
    }

    public final void setFileUri(Uri uri) {
        setDownloadFileUri(uri);
    }

    /**
     * Runs the full setDownloadFile logic, so it also updates the folder and the type flags.
     */
    public final void setFilePath(String path) {
        setDownloadFile(path);
    }

    public final String getDownloadFilePath() {
        return getDownloadFile();
    }

    public final void setDownloadFilePath(String path) {
        setDownloadFile(path);
    }

    public final void setSpeed(long bytesPerSecond) {
        setDownloadedBytesPerSecond(bytesPerSecond);
    }

    public final void setProgress(float progress) {
        setDownloadProgress(progress);
    }

    public final void setEta(long etaInMilliSeconds) {
        setEtaInMilliSeconds(etaInMilliSeconds);
    }

    // Readable aliases under the names the download list's first-commit lines call them by.

    public final String getFilePath() {
        return getDownloadFile();
    }

    /**
     * Returns the group title, not the download's own title.
     */
    public final String getName() {
        return getDownloadGroupTitle();
    }

    public final Uri getFileUri() {
        return getDownloadFileUri();
    }

    public final Uri getContentUri() {
        return getDownloadFileUri();
    }

    public final String getSourceUrl() {
        return getDownloadOriginalUrl();
    }

    public final String getOriginalUrl() {
        return getDownloadOriginalUrl();
    }

    public final String getThumbnailUrl() {
        return getDownloadThumb();
    }

    public final String getThumbnail() {
        return getDownloadThumb();
    }

    public final String getFallbackThumbnail() {
        return getDisplayThumb();
    }

    public final String getMimeType() {
        return getDownloadMimeType();
    }

    public final boolean isDownloaded() {
        // Reports the stored flag; nothing here checks the disk.
        return isDownloadFileExist();
    }

    /** The failure's message, or null when there is no failure (or it has no message). */
    public final String getErrorMessage() {
        Throwable error = getError();
        return error == null ? null : error.getMessage();
    }

    public final String getCaption() {
        return getMetadata();
    }

    public final String getStatusMessage() {
        return getMetadata();
    }

    public final long getEta() {
        return getEtaInMilliSeconds();
    }

    public final long getSpeed() {
        return getDownloadedBytesPerSecond();
    }

    public final float getProgressFraction() {
        return getDownloadProgress();
    }

    /**
     * A total of 0 or any negative value counts as unknown.
     */
    public final boolean isSizeKnown() {
        return getTotalSize() > 0;
    }

    /** The last path segment of the download file, "" when there is none. */
    public final String getFileName() {
        String file = getDownloadFile();
        // File.getName keeps the part after the last separator: "/a/b/c.mp4" yields "c.mp4", and
        // an empty path yields "".
        return file == null ? "" : new java.io.File(file).getName();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Defaults matching the
     * no-argument constructor are set first.
     */
    public DownloadUpdate(Parcel parcel) {
        this.downloadUid = "";
        this.downloadUrl = "";
        this.downloadFile = "";
        this.status = DownloadStatus.UNKNOWN;
        this.createdAt = new Date();
        this.regionStart = -1L;
        this.regionEnd = -1L;
        this.bandwidth = -1L;

        String readString = parcel.readString();
        this.downloadUid = readString != null ? readString : "";
        String url = parcel.readString();
        // Goes through the setter so isLiveVideo is recomputed on this side; null becomes ""
        // because the setter calls length().
        this.setDownloadUrl(url != null ? url : "");
        String originalUrl = parcel.readString();
        // A null original URL becomes "" here, whereas a freshly constructed object keeps null.
        this.downloadOriginalUrl = originalUrl != null ? originalUrl : "";
        this.downloadTitle = parcel.readString();
        // The setter raises the type flags from the MIME type, but the parcelled isImage, isVideo
        // and isAudio values read further down replace them.
        this.setDownloadMimeType(parcel.readString());
        this.downloadThumb = parcel.readString();
        this.downloadGroupUid = parcel.readString();
        this.downloadGroupTitle = parcel.readString();
        String file = parcel.readString();
        // Recomputes downloadFolder, which is not parcelled; any type flags this raises are also
        // replaced by the later reads.
        this.setDownloadFile(file != null ? file : "");
        // Booleans travel as ints; only exactly 1 reads as true.
        this.downloadFileExist = 1 == parcel.readInt();
        this.downloadId = parcel.readInt();
        this.downloadProgress = parcel.readFloat();
        this.etaInMilliSeconds = parcel.readLong();
        this.downloadedBytesPerSecond = parcel.readLong();
        this.downloadedBytes = parcel.readLong();
        this.totalSize = parcel.readLong();
        // Unknown ordinals leave the status as UNKNOWN
        switch (parcel.readInt()) {
            // Each case number must equal the ordinal() value that writeToParcel wrote for that
            // status.
            case 0:
                this.status = DownloadStatus.ADDED;
                break;
            case 1:
                this.status = DownloadStatus.QUEUED;
                break;
            case 2:
                this.status = DownloadStatus.STARTED;
                break;
            case 3:
                this.status = DownloadStatus.CONNECTING;
                break;
            case 4:
                this.status = DownloadStatus.DOWNLOADING;
                break;
            case 5:
                this.status = DownloadStatus.COMPLETED;
                break;
            case 6:
                this.status = DownloadStatus.PAUSED;
                break;
            case 7:
                this.status = DownloadStatus.CANCELLING;
                break;
            case 8:
                this.status = DownloadStatus.CANCELLED;
                break;
            case 9:
                this.status = DownloadStatus.DELETED;
                break;
            case 10:
                this.status = DownloadStatus.REMOVED;
                break;
            case 11:
                this.status = DownloadStatus.ERROR;
                break;
            case 12:
                this.status = DownloadStatus.PROCESSING;
                break;
            default:
                break;
        }
        // Restores the sender's exact millisecond timestamp, replacing the new Date() set above.
        this.createdAt = new Date(parcel.readLong());
        this.metadata = parcel.readString();
        this.isImage = 1 == parcel.readInt();
        this.isVideo = 1 == parcel.readInt();
        Object error = parcel.readSerializable();
        // Anything that did not come back as a Throwable, including null, leaves error null.
        this.error = (Throwable) (error instanceof Throwable ? error : null);
        this.regionDownloadable = 1 == parcel.readInt();
        this.regionLength = parcel.readLong();
        this.regionStart = parcel.readLong();
        this.regionEnd = parcel.readLong();
        this.bandwidth = parcel.readLong();
        this.mediaUrl = parcel.readString();
        // The class loader passed is the one that loaded HashMap.
        HashMap headers = parcel.readHashMap(HashMap.class.getClassLoader());
        this.headers = headers instanceof Map ? headers : null;
        Uri downloadFileUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.downloadFileUri = downloadFileUri;
        this.isAudio = 1 == parcel.readInt();
        // A parcelled true is kept. Otherwise the flag is derived again from the MIME type, so an
        // "audio..." MIME type still yields true even if the sender's flag was false. The
        // extension-based result from setDownloadFile is not reapplied.
        if (this.isAudio) {
            return;
        }
        String mimeType = this.downloadMimeType;
        this.isAudio = mimeType != null && StringsKt.startsWith(mimeType, "audio", false);
    }

    /**
     * Lets Parcel rebuild instances through the Parcel constructor and allocate typed arrays for
     * parcelled lists.
     */
    public static final class CREATOR implements Creator<DownloadUpdate> {
        @Override
        public final DownloadUpdate createFromParcel(Parcel parcel) {
            return new DownloadUpdate(parcel);
        }

        @Override
        public final DownloadUpdate[] newArray(int size) {
            // The entries start as null, and Parcel fills them.
            return new DownloadUpdate[size];
        }
    }
}
