// Stand-in for a shrunk Retrofit (CallAdapter) internal that uj/DownloadItem.java uses.
package retrofit2;

public interface e_2 {
    java.lang.reflect.Type a();

    Object c(c0_2 call);
}
