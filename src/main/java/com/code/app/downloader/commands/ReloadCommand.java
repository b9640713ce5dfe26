package com.code.app.downloader.commands;

/**
 * Reloads download_config.json and applies it to both engines.
 */
public final class ReloadCommand extends DownloadCommand {
}
