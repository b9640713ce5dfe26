package com.code.data.datastore;

import com.code.data.model.instagram.InstagramEdgeChildren;
import com.code.data.model.instagram.InstagramEdgeNode;
import com.code.data.model.instagram.InstagramResponse;
import com.code.domain.app.model.MediaFile;

import combiners.RetryPairCombiner;
import errors.NonRetryableException;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import items.ActiveItem;
import app.pinterest.mapper.DataMapper;
import network.ServerException;
import reactive.Observables;
import reactive.RxSingle;
import streams.ObservableSource;
import tuples.CallbackHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One Function per type code. Codes 0, 1, 3 and 5 add retry handling, 2 maps an Instagram
 * response, 4 decides a retry, 6 checks items are active, and others apply a BiFunction to an
 * array.
 */
public final class DataFlowMapper implements Function {
    public final Object target;
    public final int type;

    public DataFlowMapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each code zips errors with a retry counter using its own combiner and predicate. Code 5 and
     * unknown codes take the default pair.
     */
    public final ObservableSource mapErrors(Observables address) {
        int i = this.type;
        switch (i) {
            case 0:
                return address.zipWith(Observables.retryCounter(), new RetryPairCombiner()).flatMap(Predicates.ErrorRetryZero);
            case 1:
                Schedulers fetchPair = Schedulers.FetchRetryPair;
                return address.zipWith(Observables.retryCounter(), fetchPair).flatMap(Predicates.ErrorRetryOne);
            case 3:
                Schedulers dataStorePair = Schedulers.DataStoreRetryPair;
                return address.zipWith(Observables.retryCounter(), dataStorePair).flatMap(Predicates.ErrorRetryTwo);
            default:
                Schedulers errorPair = Schedulers.ErrorMapperRetryPair;
                return address.zipWith(Observables.retryCounter(), errorPair).flatMap(Predicates.ErrorRetryIncrementTwo);
        }
    }

    @Override
    public final Object apply(Object address) {
        Object rxSingle;
        int i = this.type;
        // The target is only used by the default branch, which needs a BiFunction.
        Object obj = this.target;
        switch (i) {
            case 0:
                return mapErrors((Observables) address);
            case 1:
                return mapErrors((Observables) address);
            case 2:
                // The top-level media is mapped with a null parent. Each child below gets the
                // top-level media as its parent.
                MediaFile mediaFile = DataMapper.toMediaFile(((InstagramResponse) address).getGraphql().getShortCodeMedia(), null);
                ArrayList<MediaFile> arrayList = new ArrayList<>();
                // Children are set only when the media has them. A null edge list still sets an
                // empty children list.
                if (((InstagramResponse) address).getGraphql().getShortCodeMedia().getChildren() != null) {
                    InstagramEdgeChildren children = ((InstagramResponse) address).getGraphql().getShortCodeMedia().getChildren();
                    if (children != null) {
                        List<InstagramEdgeNode> edges = children.getEdges();
                        if (edges != null) {
                            for (InstagramEdgeNode instagramEdgeNode : edges) {
                                arrayList.add(DataMapper.toMediaFile(instagramEdgeNode.getShortCodeMedia(), ((InstagramResponse) address).getGraphql().getShortCodeMedia()));
                            }
                        }
                    }
                    mediaFile.setChildren(arrayList);
                    return mediaFile;
                }
                return mediaFile;
            case 3:
                return mapErrors((Observables) address);
            case 4:
                // The pair holds the attempt count first and the error second.
                int intValue = ((Number) ((CallbackHolder) address).first()).intValue();
                Throwable th = (Throwable) ((CallbackHolder) address).second();
                // Non-retryable and server errors fail at once, whatever the count.
                if (th instanceof NonRetryableException) {
                    return Observables.error(th);
                }
                if (th instanceof ServerException) {
                    return Observables.error(th);
                }
                // Only counts up to 1 are retried. A count of 2 or more fails with the original
                // error.
                if (intValue > 1) {
                    return Observables.error(th);
                }
                Object[] EmptyArray = new Object[0];
                com.google.gson.a_2.j(EmptyArray);
                com.google.gson.a_2.l();
                // Retry after waiting as many seconds as the attempt number.
                return Observables.timer(intValue, TimeUnit.SECONDS);
            case 5:
                return mapErrors((Observables) address);
            case 6:
                // Emits TRUE only when every item is active; an empty list emits nothing.
                List<? extends ActiveItem> address2 = (List) address;
                if (address2.isEmpty()) {
                    rxSingle = io.reactivex.rxjava3.internal.operators.observable.h_2.b;
                } else {
                    Iterator it = address2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            rxSingle = RxSingle.just(Boolean.TRUE);
                            break;
                        } else if (!((ActiveItem) it.next()).active) {
                            rxSingle = RxSingle.just(Boolean.FALSE);
                            break;
                        }
                    }
                }
                return rxSingle;
            default:
                // Adapts a two-argument function to an array, so the target must be a BiFunction.
                Object[] objArr = (Object[]) address;
                if (objArr.length == 2) {
                    return ((BiFunction) obj).apply(objArr[0], objArr[1]);
                }
                // Any other length fails, for example "Array of size 2 expected but got 3".
                throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
        }
    }
}
