// Stand-in for a shrunk Retrofit (CallAdapter factory) internal that uj/DownloadItem.java uses.
package retrofit2;

public class n_2 {
}
