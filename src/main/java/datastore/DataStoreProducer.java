package datastore;

import androidx.datastore.core.b_2;

import functions.DownloadCallback;

/**
 * Adapts a DownloadCallback to b_2 by forwarding each call to it.
 */
public final class DataStoreProducer implements b_2 {
    public final DownloadCallback producer;

    public DataStoreProducer(DownloadCallback produceNewData) {
        this.producer = produceNewData;
    }

    @Override
    public final Object a(androidx.datastore.core.a_2 exception) {
        // Returns the callback's result unchanged.
        return this.producer.invoke(exception);
    }
}
