// Stand-in for a shrunk OkHttp (ResponseBody) internal that app/download2/DownloadAdapter.kt uses.
package okhttp3;

public class x0_2 {
}
