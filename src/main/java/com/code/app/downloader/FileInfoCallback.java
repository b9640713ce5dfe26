package com.code.app.downloader;

import kotlin.jvm.functions.Function2;

/**
 * Told the file info of a url, or the error: (FileInfo or null, Throwable or null).
 */
public interface FileInfoCallback extends Function2 {
}
