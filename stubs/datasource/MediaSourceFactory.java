// Stand-in for a shrunk ExoPlayer internal (upstream.DefaultDataSource.Factory) that app/media/util/MediaUtils.java uses.
package datasource;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/** Data sources for local files, content uris and http (through the http settings). */
public class MediaSourceFactory implements DataSource.Factory {
    public final Context context;
    public final DataSourceFactory httpFactory;
    public TransferListener transferListener;

    public MediaSourceFactory(Context context, DataSourceFactory httpFactory) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.httpFactory = httpFactory;
    }

    @Override
    public DataSource createDataSource() {
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(context, httpFactory.toHttpFactory());
        if (transferListener != null) {
            factory.setTransferListener(transferListener);
        }
        return factory.createDataSource();
    }
}
