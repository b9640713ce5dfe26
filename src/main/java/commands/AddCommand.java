/*
 * Carries one DownloadData to add; toString shows only its download URL, or null when no data was
 * given.
 */
package commands;

import com.code.app.downloader.model.DownloadData;

/**
 * Adds one download described by downloadData.
 */
public final class AddCommand extends DownloadCommand {
    public final DownloadData downloadData;

    public AddCommand(DownloadData downloadData) {
        this.downloadData = downloadData;
    }

    @Override
    public String toString() {
        return "AddCommand(url=" + (downloadData == null ? null : downloadData.getDownloadUrl()) + ")";
    }
}
