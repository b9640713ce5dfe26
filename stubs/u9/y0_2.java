// Stand-in for a shrunk ExoPlayer internal (upstream.TransferListener) that com/code/app/mediaplayer/NetworkTransferListener.java implements.
package u9;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * TransferListener under its shrunk names: a initializing, b started, c bytes transferred, d ended.
 * The library's callbacks reach them.
 */
public interface y0_2 extends TransferListener {
    void a(l_2 source, p_2 dataSpec, boolean isNetwork);

    void b(l_2 source, p_2 dataSpec, boolean isNetwork);

    void c(l_2 source, p_2 dataSpec, boolean isNetwork, int bytesTransferred);

    void d(l_2 source, p_2 dataSpec, boolean isNetwork);

    @Override
    default void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        a(l_2.of(source), new p_2(dataSpec), isNetwork);
    }

    @Override
    default void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        b(l_2.of(source), new p_2(dataSpec), isNetwork);
    }

    @Override
    default void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        c(l_2.of(source), new p_2(dataSpec), isNetwork, bytesTransferred);
    }

    @Override
    default void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        d(l_2.of(source), new p_2(dataSpec), isNetwork);
    }
}
