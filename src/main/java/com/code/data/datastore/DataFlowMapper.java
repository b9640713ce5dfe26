/*
 * Bundles several unrelated RxJava mapping steps behind one Function, and the type code fixed at
 * construction picks the behaviour. Codes 0, 1, 3 and 5 turn an error Observable into a bounded
 * retry stream through mapErrors. Code 4 decides, for each failed attempt, whether to wait or give
 * up. Code 2 converts an InstagramResponse into a MediaFile tree, and code 6 reduces a list of
 * ActiveItem to one Boolean. Any other code treats the input as a two-element array and passes it
 * to the target BiFunction, which is the only use of target.
 */
package com.code.data.datastore;

import com.code.data.model.instagram.InstagramEdgeChildren;
import com.code.data.model.instagram.InstagramEdgeNode;
import com.code.data.model.instagram.InstagramResponse;
import com.code.domain.app.model.MediaFile;

import errors.NonRetryableException;
import functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import items.ActiveItem;
import app.pinterest.mapper.DataMapper;
import errors.ServerException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import vk.CallbackHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataFlowMapper implements Function {
    /**
     * Read only by the fallback branch of apply, which casts it to BiFunction; every other code
     * ignores it.
     */
    public final Object target;
    public final int type;

    public DataFlowMapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each branch zips the incoming errors with attempt numbers 1 to 3, so at most three errors
     * are paired before the zipped stream completes, then flatMaps each pair through the matching
     * composite function; from apply, only code 5 reaches the default branch.
     */
    public final ObservableSource mapErrors(Observable address) {
        int i = this.type;
        switch (i) {
            case 0:
                return address.zipWith(Observable.range(1, 3), ErrorPairFactory.ErrorRetryZeroFactory).flatMap(CompositeFunction.ErrorRetryZero);
            case 1:
                ErrorPairFactory fetchPair = ErrorPairFactory.ErrorRetryOneFactory;
                return address.zipWith(Observable.range(1, 3), fetchPair).flatMap(CompositeFunction.ErrorRetryOne);
            case 3:
                ErrorPairFactory dataStorePair = ErrorPairFactory.ErrorRetryTwoFactory;
                return address.zipWith(Observable.range(1, 3), dataStorePair).flatMap(CompositeFunction.ErrorRetryTwo);
            default:
                ErrorPairFactory errorPair = ErrorPairFactory.ErrorRetryThreeFactory;
                return address.zipWith(Observable.range(1, 3), errorPair).flatMap(CompositeFunction.ErrorRetryIncrementTwo);
        }
    }

    @Override
    public final Object apply(Object address) {
        Object rxSingle;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return mapErrors((Observable) address);
            case 1:
                return mapErrors((Observable) address);
            case 2:
                // The top-level media is mapped with no parent, while each child below is mapped
                // with that top-level media as its parent.
                MediaFile mediaFile = DataMapper.toMediaFile(((InstagramResponse) address).getGraphql().getShortCodeMedia(), null);
                ArrayList<MediaFile> arrayList = new ArrayList<>();
                // Children are attached only when the response has a children block; a block whose
                // edges are null still sets an empty child list.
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
                return mapErrors((Observable) address);
            case 4:
                // The input pairs an attempt number with its error; non-retryable and server
                // errors fail at once, and so does any attempt above 1.
                int intValue = ((Number) ((CallbackHolder) address).first()).intValue();
                Throwable th = (Throwable) ((CallbackHolder) address).second();
                if (th instanceof NonRetryableException) {
                    return Observable.error(th);
                }
                if (th instanceof ServerException) {
                    return Observable.error(th);
                }
                // Example: attempt 1 with an ordinary error waits one second and retries, while
                // attempt 2 emits the error.
                if (intValue > 1) {
                    return Observable.error(th);
                }
                Object[] EmptyArray = new Object[0];
                com.google.gson.a_2.j(EmptyArray);
                com.google.gson.a_2.l();
                // Retry after waiting as many seconds as the attempt number.
                return Observable.timer(intValue, TimeUnit.SECONDS);
            case 5:
                return mapErrors((Observable) address);
            case 6:
                // Emits TRUE only when every item is active; an empty list emits nothing.
                List<? extends ActiveItem> address2 = (List) address;
                if (address2.isEmpty()) {
                    rxSingle = Observable.empty();
                } else {
                    Iterator it = address2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            rxSingle = Observable.just(Boolean.TRUE);
                            break;
                        } else if (!((ActiveItem) it.next()).active) {
                            rxSingle = Observable.just(Boolean.FALSE);
                            break;
                        }
                    }
                }
                return rxSingle;
            default:
                Object[] objArr = (Object[]) address;
                // Example: a three-element array throws an exception whose message ends in "got
                // 3".
                if (objArr.length == 2) {
                    return ((BiFunction) obj).apply(objArr[0], objArr[1]);
                }
                throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
        }
    }
}
