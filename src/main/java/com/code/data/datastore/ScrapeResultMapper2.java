package com.code.data.datastore;

import io.reactivex.rxjava3.functions.Function;
import reactive.Observables;
import streams.ObservableSource;

/**
 * Codes 0 to 2 wrap an error stream in retry handling. Other codes turn a String into a ScrapeTask
 * source.
 */
public final class ScrapeResultMapper2 implements Function {
    public final int type;
    public final DataStoreOwner owner;

    public ScrapeResultMapper2(DataStoreOwner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public final ObservableSource mapErrors(Observables errors) {
        DataStoreOwner dataStoreOwner = owner;
        // Codes differ only in the label passed to handleRetry. An unexpected code gets "web".
        switch (type) {
            case 0:
                return DataStoreOwner.handleRetry(dataStoreOwner, errors, "json data");
            case 1:
                return DataStoreOwner.handleRetry(dataStoreOwner, errors, "downloaded html");
            default:
                return DataStoreOwner.handleRetry(dataStoreOwner, errors, "web");
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 0:
                return mapErrors((Observables) o);
            case 1:
                return mapErrors((Observables) o);
            case 2:
                return mapErrors((Observables) o);
            default:
                // Codes above 2 expect a String, and any other object throws ClassCastException.
                String str = (String) o;
                return io.reactivex.rxjava3.internal.operators.observable.z_2.i(new ScrapeTask(owner, str));
        }
    }
}
