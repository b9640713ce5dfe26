// Stand-in for a shrunk OkHttp (Dns) internal that app/util3/MiscUtils.kt uses.
package okhttp3;

public interface u {
}
