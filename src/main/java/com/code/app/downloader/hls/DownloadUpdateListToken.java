package com.code.app.downloader.hls;

import com.code.app.downloader.model.DownloadUpdate;

import java.util.List;

/**
 * Type token for a List of DownloadUpdates.
 */
public final class DownloadUpdateListToken extends com.google.gson.reflect.TypeToken<List<? extends DownloadUpdate>> {
}
