// Stand-in for a shrunk Cast internal (the Cast API client) that app/cast uses: never connected, as no cast device is found.
package client;

public class CastApiClient extends com.google.android.gms.common.api.j_2 {
}
