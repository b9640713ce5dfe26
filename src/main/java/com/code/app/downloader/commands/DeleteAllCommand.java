package com.code.app.downloader.commands;

/**
 * Applies to every tracked download.
 */
public final class DeleteAllCommand extends DownloadCommand {
}
