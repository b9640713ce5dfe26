/*
 * Wraps a SettingsStore held under the name downloadManager, rejecting null at construction.
 */
package app.ads;

import checks.Preconditions;

public final class DownloadHolder {
    public final SettingsStore downloadManager;

    public DownloadHolder(SettingsStore downloadManager) {
        Preconditions.checkParameterNotNull(downloadManager, "downloadManager");
        this.downloadManager = downloadManager;
    }
}
