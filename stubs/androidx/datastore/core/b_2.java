// Stand-in for a shrunk DataStore (CorruptionHandler) internal that datastore/DataStoreProducer.java uses.
package androidx.datastore.core;

public interface b_2 {
    Object a(a_2 exception);
}
