/*
 * Declares an empty final class with no fields or methods.
 */
package com.code.app.view.download;

public final class DownloadViewPlaceholder {
}
