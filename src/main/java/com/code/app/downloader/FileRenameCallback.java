package com.code.app.downloader;

import functions.TwoArgCallback;

/**
 * Told the outcome of a rename or move: (update before, update after or null on failure).
 */
public interface FileRenameCallback extends TwoArgCallback {
}
