package com.code.app.downloader.manager;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface DownloadStateListener {
    /**
     * Hands a command to the download engine (DownloadController).
     */
    void handleCommand(commands.DownloadCommand command);
}
