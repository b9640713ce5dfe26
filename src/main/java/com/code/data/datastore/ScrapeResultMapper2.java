/*
 * Acts as an RxJava Function for a MediaRepository. Codes 0 to 2 hand an error stream to
 * MediaRepository.handleRetry with a label naming the scrape source. Any other code wraps an
 * incoming string in a ScrapeTask for that repository.
 */
package com.code.data.datastore;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public final class ScrapeResultMapper2 implements Function {
    public final int type;
    public final MediaRepository owner;

    public ScrapeResultMapper2(MediaRepository owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Code 0 labels retries as json data, code 1 as downloaded html, and every other code as web.
     */
    public final ObservableSource mapErrors(Observable errors) {
        MediaRepository dataStoreOwner = owner;
        switch (type) {
            case 0:
                return MediaRepository.handleRetry(dataStoreOwner, errors, "json data");
            case 1:
                return MediaRepository.handleRetry(dataStoreOwner, errors, "downloaded html");
            default:
                return MediaRepository.handleRetry(dataStoreOwner, errors, "web");
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 0:
                return mapErrors((Observable) o);
            case 1:
                return mapErrors((Observable) o);
            case 2:
                return mapErrors((Observable) o);
            default:
                // The string goes to ScrapeTask together with the owning repository, so the task
                // works on behalf of that repository.
                String str = (String) o;
                return io.reactivex.rxjava3.internal.operators.observable.z_2.i(new ScrapeTask(owner, str));
        }
    }
}
