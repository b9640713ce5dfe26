/*
 * Builds an HlsDownload row from a DownloadUpdate. Most fields are copied across. A null original
 * URL, title or file becomes an empty string, and a missing creation date becomes the current
 * time. The progress and segment fields get fixed start values instead of being read from the
 * update.
 */
package updates;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import app.download.model.HlsDownload;

/**
 * Turns a DownloadUpdate into the HlsDownload row the HLS database stores. A new row has no
 * progress yet: segment indexes start at -1 and the status is ADDED unless the update has one.
 */
public final class DownloadUpdateMapper {
    /** The HLS download manager this mapper serves (its context resolves stored files). */
    public final com.code.app.downloader.hls.HlsDownloadManager owner;

    public DownloadUpdateMapper(com.code.app.downloader.hls.HlsDownloadManager owner) {
        this.owner = owner;
    }

    /**
     * Reads owner.context on each call rather than keeping a copy, so it always reflects the
     * owner's current field.
     */
    public final android.content.Context getContext() {
        return owner.context;
    }

    public final HlsDownload toEntity(DownloadUpdate update) {
        DownloadStatus status = update.getStatus();
        // An update with a null or UNKNOWN status is stored as ADDED, so the row always holds a
        // named status. For example, an UNKNOWN update gets the status string "ADDED".
        if (status == null || status == DownloadStatus.UNKNOWN) {
            status = DownloadStatus.ADDED;
        }
        String originalUrl = update.getDownloadOriginalUrl();
        String title = update.getDownloadTitle();
        String file = update.getDownloadFile();
        // The arguments are positional and must follow HlsDownload's constructor order. The
        // literal 0, -1 and 0L groups and the second ADDED name are the fresh-row start values,
        // with -1 marking no segment yet. A null file URI stays null rather than becoming a
        // string.
        return new HlsDownload(
                update.getDownloadId(),
                update.getDownloadUrl(),
                originalUrl == null ? "" : originalUrl,
                title == null ? "" : title,
                file == null ? "" : file,
                update.getDownloadThumb(),
                update.getDownloadGroupUid(),
                update.getDownloadGroupTitle(),
                update.getDownloadMimeType(),
                update.isImage(),
                update.isVideo(),
                update.getCreatedAt() == null ? System.currentTimeMillis() : update.getCreatedAt().getTime(),
                update.getMetadata(),
                update.getDownloadedBytes(),
                update.getTotalSize(),
                status.name(),
                0,
                -1,
                0L,
                update.getRegionLength(),
                update.getRegionStart(),
                update.getRegionEnd(),
                update.getDownloadFileUri() == null ? null : update.getDownloadFileUri().toString(),
                update.getBandwidth(),
                update.getMediaUrl(),
                0,
                0,
                0L,
                0L,
                DownloadStatus.ADDED.name(),
                0,
                -1,
                0L);
    }
}
