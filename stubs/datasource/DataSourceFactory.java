// Stand-in for a shrunk ExoPlayer internal (upstream.DefaultHttpDataSource.Factory) that app/media/util/MediaUtils.java uses.
package datasource;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import http.RequestProperties;

/** Http source settings: user agent and request headers. */
public class DataSourceFactory {
    public String userAgent;
    public final RequestProperties requestProperties = new RequestProperties();

    /** The library factory with these settings. */
    public DefaultHttpDataSource.Factory toHttpFactory() {
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        if (userAgent != null) {
            factory.setUserAgent(userAgent);
        }
        factory.setDefaultRequestProperties(requestProperties.getSnapshot());
        return factory;
    }
}
