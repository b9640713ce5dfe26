// Stand-in for a shrunk BouncyCastle JSSE (BCSSLSocket; bctls is not a dependency) internal that ul/ExistenceQueryCallback.java uses.
package org.bouncycastle.jsse;

public interface BCSSLSocket {
}
