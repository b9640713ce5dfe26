/*
 * Adapts WebViewResultMapper to RxJava's Function interface so web view results can be mapped to
 * MediaFile objects inside an Observable chain. apply casts its input to WebViewResult and passes
 * it to toMediaFile, which checks it for null and delegates to the injected mapper.
 */
package com.code.data.datastore;

import com.code.data.model.webview.WebViewResult;
import com.code.domain.app.model.MediaFile;
import checks.Preconditions;
import io.reactivex.rxjava3.functions.Function;
import app.pinterest.mapper.WebViewResultMapper;

/**
 * Maps a WebViewResult to a MediaFile; all modes behave the same.
 */
public final class WebViewResultToMediaFile implements Function {
    public final int mode;
    public final WebViewResultMapper mapper;

    public WebViewResultToMediaFile(WebViewResultMapper mapper, int mode) {
        this.mode = mode;
        this.mapper = mapper;
    }

    /**
     * Returns mapper.map's result directly, with no caching or post-processing.
     */
    public final MediaFile toMediaFile(WebViewResult p0) {
        switch (mode) {
            case 0: {
                Preconditions.checkNotNullParameter(p0, "p0");
                return mapper.map(p0);
            }
            case 1: {
                Preconditions.checkNotNullParameter(p0, "p0");
                return mapper.map(p0);
            }
            default: {
                Preconditions.checkNotNullParameter(p0, "p0");
                return mapper.map(p0);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (mode) {
            case 0: return toMediaFile((WebViewResult)obj);
            case 1: return toMediaFile((WebViewResult)obj);
            default: return toMediaFile((WebViewResult)obj);
        }
    }
}
