package factory;

import ads.AppAdManager;

import android.content.Context;

import app.pinterest.mapper.PinterestMediaMapper;
import app.pinterest.mapper.WebViewResultMapper;

import com.code.app.view.main.report.ErrorReportKt;
import com.code.data.datastore.MediaRepository;
import com.code.data.utils.DataUtils;
import com.code.domain.logic.model.AppAssets;
import com.google.gson.Gson;

import executor.PostExecutionThread;

import inject.InstanceProvider;

import io.reactivex.rxjava3.core.Scheduler;

import okhttp3.OkHttpClient;

import scoping.Memoizer;

/**
 * Builds from nine providers; kind 0 the ad manager (the assets and eight lazily resolved
 * placements), any other kind the media repository. Every get() builds a new object.
 */
public final class GroupProviderFactory implements InstanceProvider<Object> {
    public final InstanceProvider p0;
    public final InstanceProvider p1;
    public final InstanceProvider p2;
    public final InstanceProvider p3;
    public final InstanceProvider p4;
    public final InstanceProvider p5;
    public final InstanceProvider p6;
    public final InstanceProvider p7;
    public final InstanceProvider p8;
    public final int kind;

    public GroupProviderFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2, InstanceProvider p3,
            InstanceProvider p4, InstanceProvider p5, InstanceProvider p6, InstanceProvider p7, InstanceProvider p8, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // p0 assets; p1 banner, p2 interstitial, p3 app open, p4 rewarded, p5..p7 the
                // native, native exit and native banner placements; p8 the ad settings.
                return new AppAdManager((AppAssets) p0.get(), Memoizer.lazy(p8), Memoizer.lazy(p1), Memoizer.lazy(p2),
                        Memoizer.lazy(p3), Memoizer.lazy(p4), Memoizer.lazy(p5), Memoizer.lazy(p6), Memoizer.lazy(p7));
            default:
                return new MediaRepository((Context) p0.get(), (Gson) p1.get(), (OkHttpClient) p2.get(),
                        (PinterestMediaMapper) p3.get(), (WebViewResultMapper) p4.get(), (Scheduler) p5.get(),
                        (PostExecutionThread) p6.get(), (DataUtils) p7.get(), (ErrorReportKt) p8.get());
        }
    }
}
