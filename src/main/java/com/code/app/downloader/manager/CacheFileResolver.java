package com.code.app.downloader.manager;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.OutputResourceWrapper;

import fetchcore.StorageResolver;

/**
 * Fetch's storage for DownloadManager2: temporary parts go under the chosen cache folder, and each
 * download's output is written through DownloadFileSinkFactory (SAF streams for content Uris).
 */
public final class CacheFileResolver extends StorageResolver {
    public final DownloadFileSinkFactory sinkFactory;

    public CacheFileResolver(Context context, String cachePath) {
        super(context, cachePath);
        this.sinkFactory = new DownloadFileSinkFactory(context, cachePath);
    }

    @Override
    public OutputResourceWrapper getRequestOutputResourceWrapper(Downloader.ServerRequest request) {
        return sinkFactory.getRequestOutputResourceWrapper(request);
    }
}
