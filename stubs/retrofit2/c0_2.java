// Stand-in for a shrunk Retrofit (Call) internal that uj/DownloadItem.java uses.
package retrofit2;

public interface c0_2 {
}
