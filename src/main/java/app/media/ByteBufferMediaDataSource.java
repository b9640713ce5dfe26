/*
 * Serves random-access reads over an in-memory buffer, treating bytes 0 up to the buffer's limit
 * as the whole media. Each read works on a duplicate, so concurrent reads never move the shared
 * buffer's position.
 */
package app.media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Serves a video held in memory to MediaExtractor and MediaMetadataRetriever.
 */
public final class ByteBufferMediaDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] data, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        // The read is cut at the limit. For example, with limit 100, position 90 and size 32,
        // count is 10 and 10 is returned.
        int count = (int) Math.min(size, buffer.limit() - position);
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.get(data, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
