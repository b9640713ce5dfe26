/*
 * Adapts one of two output targets to the OutputResourceWrapper write interface: a UriOutputStream
 * opened from a Uri, or a RandomAccessFile. The mode field, fixed at construction, selects the
 * target for every write, seek, flush and close. Both constructors start writing at offset 0.
 * DownloadFileSinkFactory uses the Uri constructor.
 */
package com.code.app.downloader.manager;

import android.content.Context;
import android.net.Uri;

import com.code.app.safhelper.utils.UriOutputStream;
import com.tonyodev.fetch2core.OutputResourceWrapper;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

public final class DownloadFileSink extends OutputResourceWrapper {
    // 0 writes through a SAF stream, 1 writes to a RandomAccessFile
    public final int mode;

    /**
     * Holds a UriOutputStream in mode 0 and a RandomAccessFile in mode 1; every cast below depends
     * on that pairing.
     */
    public final Closeable output;

    public DownloadFileSink(DownloadFileSinkFactory factory, Uri uri) {
        this.mode = 0;
        Context context = factory.getContext();
        Objects.requireNonNull(uri);
        // Any exception from opening the stream propagates to DownloadFileSinkFactory, which then
        // falls back to the default output.
        this.output = new UriOutputStream(context, uri);
        ((UriOutputStream) this.output).writePosition = 0L;
    }

    @Override
    public final void close() throws IOException {
        int currentMode = this.mode;
        Closeable closeable = this.output;
        switch (currentMode) {
            case 0:
                ((UriOutputStream) closeable).close();
                return;
            default:
                ((RandomAccessFile) closeable).close();
                return;
        }
    }

    @Override
    public final void setWriteOffset(long position) {
        // In mode 0 the offset is only stored in writePosition for later writes, while mode 1
        // seeks at once; for example setWriteOffset(1024) followed by a 10-byte write in mode 1
        // fills bytes 1024 to 1033.
        try {
            int currentMode = this.mode;
            Closeable closeable = this.output;
            switch (currentMode) {
                case 0:
                    ((UriOutputStream) closeable).writePosition = position;
                    break;
                default:
                    ((RandomAccessFile) closeable).seek(position);
                    break;
            }
        } catch (Throwable e) {
            // setWriteOffset declares no checked exception, so an IOException from seek is
            // rethrown unchanged through rethrow instead of being wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public final void flush() throws IOException {
        // RandomAccessFile has no flush method, so mode 1 returns without doing anything.
        switch (this.mode) {
            case 0:
                ((UriOutputStream) this.output).flush();
                return;
            default:
                return;
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        int currentMode = this.mode;
        Closeable closeable = this.output;
        switch (currentMode) {
            case 0:
                ((UriOutputStream) closeable).write(bytes, offset, length);
                return;
            default:
                ((RandomAccessFile) closeable).write(bytes, offset, length);
                return;
        }
    }

    public DownloadFileSink(RandomAccessFile randomAccessFile) throws IOException {
        this.mode = 1;
        this.output = randomAccessFile;
        // Starting at 0 means writes begin at the file start, wherever the file pointer was
        // before.
        randomAccessFile.seek(0L);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
