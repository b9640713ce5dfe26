/*
 * Adapts a Kotlin Function1 to the b_2 interface: a passes its a_2 argument to the function and
 * returns the result.
 */
package datastore;

import androidx.datastore.core.b_2;

import kotlin.jvm.functions.Function1;

public final class DataStoreProducer implements b_2 {
    public final Function1 producer;

    public DataStoreProducer(Function1 produceNewData) {
        this.producer = produceNewData;
    }

    @Override
    public final Object a(androidx.datastore.core.a_2 exception) {
        return this.producer.invoke(exception);
    }
}
