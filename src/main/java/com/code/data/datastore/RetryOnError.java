/*
 * Acts as an RxJava error handler for a video page load: given the failure, it returns either a
 * fresh load of the same page or an Observable that fails. The constructor captures everything
 * needed to repeat the request. The mode chooses whether the repeat goes through MediaRepository's
 * async loader or its plain one. A retry happens only when retryEnabled is set and the error is
 * neither NonRetryableException nor ServerException.
 */
package com.code.data.datastore;

import com.code.data.scrapper.ContentParser;
import com.code.domain.app.model.ContentSelector;

import io.reactivex.rxjava3.core.ObservableSource;
import logging.AppLogger;
import checks.Preconditions;
import io.reactivex.rxjava3.core.Observable;
import errors.ServerException;
import io.reactivex.rxjava3.functions.Function;
import errors.NonRetryableException;
import errors.ServiceException;

/**
 * Retries loading the video page once on retryable errors, otherwise propagates the error.
 */
public final class RetryOnError implements Function {
    public final int mode;
    /**
     * When false, every error propagates and no reload happens.
     */
    public final boolean retryEnabled;
    public final MediaRepository service;
    public final String url;
    public final ContentSelector selector;
    public final ContentParser parser;

    public RetryOnError(boolean retryEnabled, MediaRepository service, String url, ContentSelector selector, ContentParser parser, int mode) {
        this.mode = mode;
        this.retryEnabled = retryEnabled;
        this.service = service;
        this.url = url;
        this.selector = selector;
        this.parser = parser;
    }

    public final ObservableSource handleError(Throwable error) {
        switch (mode) {
            case 0: {
                Preconditions.checkNotNullParameter(error, "error");
                error.getMessage();
                AppLogger.instance.h(new Object[0]);
                if (!(error instanceof NonRetryableException) && !(error instanceof ServerException) && retryEnabled) {
                    // The reload reuses the captured service, URL, selector and parser, so it
                    // repeats the same request.
                    return MediaRepository.loadVideoPageAsync(service, url, selector, parser, false);
                } else {
                    String message;
                    // A ServerException becomes a ServiceException with the same message, or an
                    // empty string when the message is null. A NonRetryableException, and any
                    // error when retrying is disabled, passes through unchanged.
                    return Observable.error(error instanceof ServerException ? new ServiceException((message = error.getMessage()) != null ? message : "") : error);
                }
            }
            default: {
                Preconditions.checkNotNullParameter(error, "error");
                error.getMessage();
                AppLogger.instance.h(new Object[0]);
                if (!(error instanceof NonRetryableException) && !(error instanceof ServerException) && retryEnabled) {
                    return MediaRepository.loadVideoPage(service, url, selector, parser, false);
                } else {
                    String message;
                    return Observable.error(error instanceof ServerException ? new ServiceException((message = error.getMessage()) != null ? message : "") : error);
                }
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Casts the input to Throwable; any other input throws ClassCastException.
        switch (mode) {
            case 0: return handleError((Throwable)obj);
            default: return handleError((Throwable)obj);
        }
    }
}
