/*
 * Describes one downloadable video: its URL, file name, local file and directory, creation time,
 * queue file path, and an expected size that can be updated later. The mask constructor fills in
 * defaults for the last three values, then requires a non-null url, filename and queue path.
 * toString, equals and hashCode cover every field, so changing expectedFileSize changes both
 * equality and the hash.
 */
package app.ads;

import java.io.File;

import checks.Preconditions;

public final class VideoAsset {

    public final String url;

    public final String filename;

    public final File localFile;

    public final File directory;

    public final long creationDate;

    public final String queueFilePath;

    public long expectedFileSize;

    /**
     * Mask bit 0x10 replaces creationDate with the current time, 0x20 replaces queueFilePath with
     * an empty string, and 0x40 replaces expectedFileSize with 0. For example, mask 0x70 keeps
     * only url, filename, localFile and directory from the arguments.
     */
    public VideoAsset(String url, String filename, File localFile, File directory, long creationDate, String queueFilePath, long expectedFileSize, int defaultsMask) {

        if ((defaultsMask & 0x10) != 0) {

            creationDate = System.currentTimeMillis();
        }

        if ((defaultsMask & 0x20) != 0) {

            queueFilePath = "";
        }

        if ((defaultsMask & 0x40) != 0) {

            expectedFileSize = 0L;
        }

        // The checks run after the defaults, so a null queue path passes when bit 0x20 is set.
        Preconditions.checkParameterNotNull(url, "url");

        Preconditions.checkParameterNotNull(filename, "filename");

        Preconditions.checkParameterNotNull(queueFilePath, "queueFilePath");

        this.url = url;

        this.filename = filename;

        this.localFile = localFile;

        this.directory = directory;

        this.creationDate = creationDate;

        this.queueFilePath = queueFilePath;

        this.expectedFileSize = expectedFileSize;
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append("VideoAsset(url=");

        builder.append(this.url);

        builder.append(", filename=");

        builder.append(this.filename);

        builder.append(", localFile=");

        builder.append(this.localFile);

        builder.append(", directory=");

        builder.append(this.directory);

        builder.append(", creationDate=");

        builder.append(this.creationDate);

        builder.append(", queueFilePath=");

        builder.append(this.queueFilePath);

        builder.append(", expectedFileSize=");

        builder.append(this.expectedFileSize);

        builder.append(')');

        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (!(obj instanceof VideoAsset)) {
            return false;
        }

        VideoAsset videoAsset = (VideoAsset) obj;

        if (!Preconditions.areEqual(this.url, videoAsset.url)) {
            return false;
        } else if (!Preconditions.areEqual(this.filename, videoAsset.filename)) {
            return false;
        } else if (!Preconditions.areEqual(this.localFile, videoAsset.localFile)) {
            return false;
        } else if (!Preconditions.areEqual(this.directory, videoAsset.directory)) {
            return false;
        } else if (this.creationDate != videoAsset.creationDate) {
            return false;
        } else if (!Preconditions.areEqual(this.queueFilePath, videoAsset.queueFilePath)) {
            return false;
        } else if (this.expectedFileSize != videoAsset.expectedFileSize) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // url can be dereferenced directly because the constructor rejects null. The nullable file
        // fields add 0 when null.
        int urlHash = this.url.hashCode() * 31;

        int withFilename = app.util4.MediaUtils.combineHash(this.filename, urlHash, 31);

        File file = this.localFile;

        int withLocalFile = (withFilename + (file == null ? 0 : file.hashCode())) * 31;

        File file2 = this.directory;

        int withDirectory = (withLocalFile + (file2 != null ? file2.hashCode() : 0)) * 31;

        long creation = this.creationDate;

        // Each long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does;
        // for example, creationDate 1 contributes 1.
        int withQueuePath = app.util4.MediaUtils.combineHash(this.queueFilePath, (withDirectory + (int) (creation ^ creation >>> 32)) * 31, 31);

        long fileSize = this.expectedFileSize;

        // The folded expectedFileSize is added last, without a further multiply by 31.
        return withQueuePath + (int) (fileSize ^ fileSize >>> 32);
    }
}
