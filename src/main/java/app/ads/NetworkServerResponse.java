/*
 * Pairs a status code with raw body bytes, and bases equality, hashing and text on the byte
 * contents rather than on the identity of the array.
 */
package app.ads;

import java.util.Arrays;

import checks.Preconditions;

public final class NetworkServerResponse {
    public final byte[] data;
    public final int statusCode;

    public NetworkServerResponse(int i, byte[] bArr) {
        Preconditions.checkNotNullParameter(bArr, "data");
        this.statusCode = i;
        // The array passed in is stored as it is, so the caller and this object share the same
        // array.
        this.data = bArr;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkServerResponse)) {
            return false;
        }
        NetworkServerResponse networkServerResponse = (NetworkServerResponse) obj;
        if (this.statusCode != networkServerResponse.statusCode) {
            return false;
        }
        return Preconditions.contentEquals(this.data, networkServerResponse.data);
    }

    public int hashCode() {
        // Arrays.hashCode hashes by content, so two responses with equal bytes and equal codes
        // hash alike; for example, status 200 adds 6200.
        return Arrays.hashCode(this.data) + (this.statusCode * 31);
    }

    public String toString() {
        return "CBNetworkServerResponse(statusCode=" + this.statusCode + ", data=" + Arrays.toString(this.data) + ")";
    }
}
