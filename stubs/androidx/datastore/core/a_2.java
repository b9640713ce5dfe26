// Stand-in for a shrunk DataStore (CorruptionException) internal that datastore/DataStoreProducer.java uses.
package androidx.datastore.core;

public class a_2 extends java.io.IOException {
}
