/*
 * Bundles four stream mapping steps in one Mapper, chosen by type. Type 0 reads the free bytes at
 * the chosen download location. Type 1 turns a selector and parser pair into an Observable that
 * resolves a URL on the repository's scheduler and flat-maps the result through
 * ScrapeResultMapper. Type 2 rewrites a WebView result's URL and maps the result. Type 3, set by
 * the permission constructor, checks runtime permissions and requests the missing ones. The
 * permission path shares the PermissionFragment's map of per-permission subjects, and that map
 * decides whether a new system request is made.
 */
package com.code.app.view.download;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import checks.Preconditions;
import functional.FunctionConstants;
import lazy.LazyValue;
import app.pinterest.mapper.WebViewResultMapper;
import observables.StreamDefaults;
import observables.StreamSources;
import permissions.ActiveItem;
import permissions.PermissionFragment;
import permissions.PermissionRequester;
import streams.Mapper;
import validation.Validator;
import kotlin.Pair;

import com.code.app.safhelper.MediaSourceResolver;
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

import java.util.ArrayList;
import java.util.Objects;

public final class DownloadTaskFunction implements Mapper {
    /**
     * 0, 1 or 2 come from the general constructor and 3 from the permission constructor; any value
     * outside 0 to 2 takes the permission branch.
     */
    public final int type;
    public final Object source;
    public final Object extra;

    public DownloadTaskFunction(Object source, Object extra, int type) {
        this.type = type;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Here source holds the permission names and extra holds the requester.
     */
    public DownloadTaskFunction(PermissionRequester requester, String[] permissions) {
        this.type = 3;
        this.extra = requester;
        this.source = permissions;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                ((Number) obj).longValue();
                // Type 0: source is the fragment and extra a Context; the input value only has to
                // be a Number.
                DownloadListFragment downloadListFragment = (DownloadListFragment) this.source;
                SharedPreferences sharedPreferences = (SharedPreferences) downloadListFragment.getPreferences2().get();
                // The saved location preference wins; with none saved, the absolute path of the
                // default download directory is used.
                String string = sharedPreferences.getString(downloadListFragment.getString(R.string.pref_key_download_location), null);
                if (string == null) {
                    string = FileUtils.getDownloadDirectory().getAbsolutePath();
                }
                // Starts at 0 and stays 0 if getting the helper or reading the free space throws,
                // so a failure reports no free space instead of an error.
                long availableBytes = 0L;
                try {
                    MediaSourceResolver resolver = SafHelperProvider.instance.getHelper((Context) this.extra);
                    Preconditions.checkNotNull(string);
                    availableBytes = ((StorageAccessProxy) resolver).getAvailableBytes(string);
                } catch (Throwable unused) {
                }
                return Long.valueOf(availableBytes);
            case 1:
                // Type 1: the Pair carries the ContentSelector first and the ContentParser second.
                // source is the repository and extra the URL string.
                Pair callbackHolder = (Pair) obj;
                Preconditions.checkNotNullParameter(callbackHolder, "<name for destructuring parameter 0>");
                ContentSelector selector = (ContentSelector) callbackHolder.getFirst();
                ContentParser parser = (ContentParser) callbackHolder.getSecond();
                MediaRepository mediaRepository = (MediaRepository) this.source;
                String str = (String) this.extra;
                Objects.requireNonNull(mediaRepository);
                // The resolver runs only when the Observable is subscribed, on the repository's
                // scheduler, and its result feeds ScrapeResultMapper.
                return io.reactivex.rxjava3.core.Observable.fromCallable(new PinShortUrlResolver(mediaRepository, str, selector)::invoke).subscribeOn(mediaRepository.scheduler).flatMap((io.reactivex.rxjava3.functions.Function) new ScrapeResultMapper(mediaRepository, selector, str, parser));
            case 2:
                WebViewResult webViewResult = (WebViewResult) obj;
                Preconditions.checkNotNullParameter(webViewResult, "it");
                MediaRepository mediaRepository2 = (MediaRepository) this.source;
                WebViewResultMapper webViewResultMapper = mediaRepository2.webViewResultMapper;
                ContentParser contentParser = (ContentParser) this.extra;
                // The URL goes through the repository's converters for this parser and is written
                // back into the same result before mapping, so the caller's WebViewResult is
                // changed in place.
                webViewResult.setUrl(MediaRepository.applyUrlConverters(mediaRepository2, contentParser, webViewResult.getUrl()));
                return WebViewResultMapper.map(webViewResult);
            default:
                // Permission branch: each name adds one source to arrayList, while arrayList2
                // gathers only the names that need a new system request.
                PermissionRequester requester = (PermissionRequester) this.extra;
                String[] strArr = (String[]) this.source;
                Object trigger = PermissionRequester.TRIGGER;
                Objects.requireNonNull(requester);
                ArrayList arrayList = new ArrayList(strArr.length);
                ArrayList arrayList2 = new ArrayList();
                int length = strArr.length;
                LazyValue fragmentLazy = requester.fragmentLazy;
                for (int index = 0; index < length; index++) {
                    String permission = strArr[index];
                    Objects.requireNonNull((PermissionFragment) fragmentLazy.get());
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean granted;
                    // Before API 23 every permission counts as granted. From 23 on,
                    // checkSelfPermission must return 0 (granted), and a detached fragment throws
                    // IllegalStateException.
                    if (sdkInt >= 23) {
                        Activity activity = ((PermissionFragment) fragmentLazy.get()).getActivity();
                        if (activity == null) {
                            throw new IllegalStateException("This fragment must be attached to an activity.");
                        }
                        granted = activity.checkSelfPermission(permission) == 0;
                    } else {
                        granted = true;
                    }
                    if (granted) {
                        arrayList.add(StreamSources.just(new ActiveItem(permission, true, false)));
                    } else {
                        boolean revoked;
                        // When not granted, a permission revoked by policy gets a ready item with
                        // granted false and is never requested.
                        if (sdkInt >= 23) {
                            androidx.fragment.app.e0_2 fragment = (PermissionFragment) fragmentLazy.get();
                            Context activity = fragment.getActivity();
                            if (activity == null) {
                                throw new IllegalStateException("This fragment must be attached to an activity.");
                            }
                            revoked = activity.getPackageManager()
                                    .isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName());
                        } else {
                            revoked = false;
                        }
                        if (revoked) {
                            arrayList.add(StreamSources.just(new ActiveItem(permission, false, false)));
                        } else {
                            // Otherwise the fragment's subject for that name is reused if present,
                            // so a permission already awaiting an answer is not requested again;
                            // only a newly created subject puts the name on the request list.
                            // Example: with A granted and B absent from the map, arrayList holds a
                            // ready item and a new subject, and only B is requested.
                            io.reactivex.rxjava3.subjects.b_2 subject = (io.reactivex.rxjava3.subjects.b_2) ((PermissionFragment) fragmentLazy.get()).subjects
                                    .get(permission);
                            if (subject == null) {
                                arrayList2.add(permission);
                                subject = new io.reactivex.rxjava3.subjects.b_2();
                                ((PermissionFragment) fragmentLazy.get()).subjects.put(permission, subject);
                            }
                            arrayList.add(subject);
                        }
                    }
                }
                // All new names go in one system request with request code 42, made only when at
                // least one name is new.
                if (!arrayList2.isEmpty()) {
                    String[] strArr2 = (String[]) arrayList2.toArray(new String[arrayList2.size()]);
                    PermissionFragment permissionFragment = (PermissionFragment) fragmentLazy.get();
                    TextUtils.join(", ", strArr2);
                    Objects.requireNonNull(permissionFragment);
                    ((PermissionFragment) fragmentLazy.get()).requestPermissions(strArr2, 42);
                }
                // The list of per-permission sources, kept in input order, is wrapped and returned
                // with the identity function and the default buffer size, which verifyPositive
                // requires to be above zero.
                io.reactivex.rxjava3.internal.operators.observable.m_2 concatSource = new io.reactivex.rxjava3.internal.operators.observable.m_2(arrayList,
                        1);
                int bufferSize = StreamDefaults.bufferSize;
                Validator.verifyPositive(bufferSize, "bufferSize");
                return new io.reactivex.rxjava3.internal.operators.observable.g_2(concatSource, FunctionConstants.IDENTITY, bufferSize);
        }
    }
}
