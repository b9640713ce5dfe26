package com.code.app.downloader.commands;

/**
 * Applies to every tracked download.
 */
public final class ResumeAllCommand extends DownloadCommand {
}
