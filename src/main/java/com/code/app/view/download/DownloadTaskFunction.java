package com.code.app.view.download;

import android.content.Context;
import android.content.SharedPreferences;

import checks.Preconditions;
import app.pinterest.mapper.WebViewResultMapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import com.code.app.safhelper.StorageOperations;
import com.code.app.safhelper.SafHelperProvider;
import com.code.app.safhelper.StorageAccessProxy;
import com.code.app.utils.FileUtils;
import com.code.data.datastore.MediaRepository;
import com.code.data.datastore.PinShortUrlResolver;
import com.code.data.datastore.ScrapeResultMapper;
import com.code.data.model.webview.WebViewResult;
import com.code.data.scrapper.ContentParser;
import com.code.domain.app.model.ContentSelector;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.Objects;

/**
 * One mapper with four jobs picked by type. 0 gives free bytes at the download location, 1 gives
 * the scrape stream for a URL, and 2 maps a WebView result. Any other value gives the permission
 * result stream.
 */
public final class DownloadTaskFunction implements Function {
    public final int type;
    public final Object source;
    public final Object extra;

    public DownloadTaskFunction(Object source, Object extra, int type) {
        this.type = type;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                ((Number) obj).longValue();
                DownloadListFragment downloadListFragment = (DownloadListFragment) this.source;
                SharedPreferences sharedPreferences = (SharedPreferences) downloadListFragment.getPreferences2().get();
                // The user's chosen location wins. The default download directory is used when
                // none is stored.
                String string = sharedPreferences.getString(downloadListFragment.getString(R.string.pref_key_download_location), null);
                if (string == null) {
                    string = FileUtils.getDownloadDirectory().getAbsolutePath();
                }
                long availableBytes = 0L;
                // Any failure while querying storage reports 0 free bytes instead of passing the
                // error on.
                try {
                    StorageOperations resolver = SafHelperProvider.INSTANCE.getHelper((Context) this.extra);
                    Preconditions.checkNotNull(string);
                    availableBytes = ((StorageAccessProxy) resolver).getFileSize(string);
                } catch (Throwable unused) {
                }
                return Long.valueOf(availableBytes);
            case 1:
                Pair callbackHolder = (Pair) obj;
                Preconditions.checkNotNullParameter(callbackHolder, "<name for destructuring parameter 0>");
                // The pair holds the selector first and the parser second. this.extra holds the
                // URL string.
                ContentSelector selector = (ContentSelector) callbackHolder.getFirst();
                ContentParser parser = (ContentParser) callbackHolder.getSecond();
                MediaRepository mediaRepository = (MediaRepository) this.source;
                String str = (String) this.extra;
                Objects.requireNonNull(mediaRepository);
                return Observable.fromCallable(new PinShortUrlResolver(mediaRepository, str, selector)::invoke).subscribeOn(mediaRepository.scheduler).flatMap(new ScrapeResultMapper(mediaRepository, selector, str, parser));
            case 2:
                WebViewResult webViewResult = (WebViewResult) obj;
                Preconditions.checkNotNullParameter(webViewResult, "it");
                MediaRepository mediaRepository2 = (MediaRepository) this.source;
                WebViewResultMapper webViewResultMapper = mediaRepository2.webViewResultMapper;
                ContentParser contentParser = (ContentParser) this.extra;
                // The parser's URL converters are applied before mapping, so the result carries
                // the converted URL.
                webViewResult.setUrl(MediaRepository.applyUrlConverters(mediaRepository2, contentParser, webViewResult.getUrl()));
                return WebViewResultMapper.map(webViewResult);
            default:
                throw new IllegalArgumentException("Unknown function type " + this.type);
        }
    }
}
