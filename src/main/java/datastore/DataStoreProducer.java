package datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

/**
 * A DataStore corruption handler that answers a corrupt file with the data the given function
 * produces (as ReplaceFileCorruptionHandler does).
 */
public final class DataStoreProducer implements CorruptionHandler<Object> {
    public final Function1 producer;

    public DataStoreProducer(Function1 produceNewData) {
        this.producer = produceNewData;
    }

    @Override
    public final Object handleCorruption(CorruptionException exception, Continuation<? super Object> continuation) {
        // Returns the callback's result unchanged.
        return this.producer.invoke(exception);
    }
}
