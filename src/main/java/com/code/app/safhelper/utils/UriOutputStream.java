/*
 * An OutputStream over a content URI that writes through the FileChannel of an "rw"
 * ParcelFileDescriptor and reads the size through a second, read-only descriptor on the same URI.
 * Writes are positional: each one starts at writePosition, which then moves to where the channel
 * stopped, so data is laid down from offset zero onward. flush forces the data to storage and
 * getSize reports the file's current length. close releases the channels, streams and descriptors
 * and nulls them, after which writes and flush throw IOException("File closed").
 */
package com.code.app.safhelper.utils;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

public final class UriOutputStream extends OutputStream {
    public final Uri fileUri;
    public ParcelFileDescriptor readDescriptor;
    public ParcelFileDescriptor writeDescriptor;
    public FileOutputStream outputStream;
    public FileInputStream inputStream;
    /**
     * Offset of the next write; it starts at 0, so existing content is overwritten from the
     * beginning rather than appended to.
     */
    public long writePosition;

    public UriOutputStream(Context context, Uri fileUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        try {
            this.fileUri = fileUri;
            String mode = "rw";
            if (Intrinsics.areEqual(mode, "rw")) {
                // openFileDescriptor can return null, which leaves outputStream null; writes then
                // fail with IOException("File closed") rather than a NullPointerException.
                writeDescriptor = context.getContentResolver().openFileDescriptor(fileUri, "rw");
                if (writeDescriptor != null) {
                    outputStream = new FileOutputStream(writeDescriptor.getFileDescriptor());
                }

                readDescriptor = context.getContentResolver().openFileDescriptor(fileUri, "r");
                if (readDescriptor != null) {
                    inputStream = new FileInputStream(readDescriptor.getFileDescriptor());
                    inputStream.getChannel().size();
                }
            } else if (Intrinsics.areEqual(mode, "r")) {
                readDescriptor = context.getContentResolver().openFileDescriptor(fileUri, "r");
                if (readDescriptor != null) {
                    inputStream = new FileInputStream(readDescriptor.getFileDescriptor());
                    inputStream.getChannel().size();
                }
            }
        } catch (java.lang.Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged, so callers see the original
            // exception, such as FileNotFoundException, even though the constructor declares none.
            throw sneakyThrow(throwable);
        }
    }

    public Uri getUri() {
        return fileUri;
    }

    @Override
    public void write(int b) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(1);
        // After the put the buffer's position is 1, so it is rewound to 0; without that,
        // writeBuffer would find no bytes remaining and write nothing.
        allocate.put((byte) b);
        ((Buffer) allocate).position(0);
        writeBuffer(allocate);
    }

    @Override
    public void write(byte[] b) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        ByteBuffer wrap = ByteBuffer.wrap(b);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(...)");
        writeBuffer(wrap);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        // wrap uses off and off+len as the buffer's position and limit, so exactly len bytes
        // starting at b[off] are written; out-of-range values throw IndexOutOfBoundsException
        // before anything is written.
        ByteBuffer wrap = ByteBuffer.wrap(b, off, len);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(...)");
        writeBuffer(wrap);
    }

    public final void writeBuffer(ByteBuffer byteBuffer) throws IOException {
        FileOutputStream fileOutputStream = outputStream;
        FileChannel channel = null;
        if (fileOutputStream != null) {
            channel = fileOutputStream.getChannel();
        }
        if (channel == null) {
            throw new IOException("File closed");
        }
        // The channel is positioned before every write so writes continue from writePosition
        // whatever moved the channel in between; for example, after 10 bytes are written from 0,
        // writePosition is 10 and the next write starts there.
        channel.position(writePosition);
        channel.write(byteBuffer);
        writePosition = channel.position();
        channel.size();
    }

    @Override
    public void flush() throws IOException {
        FileChannel channel;
        FileOutputStream fileOutputStream = outputStream;
        if (fileOutputStream != null) {
            channel = fileOutputStream.getChannel();
        } else {
            channel = null;
        }
        if (channel == null) {
            throw new IOException("File closed");
        }
        // force(true) flushes both content and metadata through the channel, and sync then asks
        // the system to commit the same descriptor.
        channel.force(true);

        if (writeDescriptor != null) {
            FileDescriptor fileDescriptor = writeDescriptor.getFileDescriptor();
            if (fileDescriptor != null) {
                fileDescriptor.sync();
            }
        }
    }

    /**
     * The length comes from the read-only channel, so it includes bytes already written through
     * the write channel to the same file; after close, inputStream is null and the method throws
     * IOException("File closed").
     */
    public final long getSize() {
        FileChannel fileChannel;
        try {
            FileInputStream fileInputStream = inputStream;
            if (fileInputStream == null || (fileChannel = fileInputStream.getChannel()) == null) {
                fileChannel = null;
            }
            if (fileChannel != null) {
                // Use input stream's channel for file size
                return fileChannel.size();
            } else {
                throw new IOException("File closed");
            }
        } catch (java.lang.Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final long getPosition() {
        return writePosition;
    }

    @Override
    public void close()	throws IOException {
        AbstractInterruptibleChannel channel;

        // Channels are closed before their streams and descriptors, and every field is checked for
        // null, so closing a partly opened stream, or closing it a second time, skips whatever is
        // missing.
        FileInputStream fileInputStream = inputStream;
        if (fileInputStream != null) {
            channel = fileInputStream.getChannel();
        } else {
            channel = null;
        }
        if (channel != null) {
            channel.close();
        }

        FileOutputStream fileOutputStream = outputStream;
        if (fileOutputStream != null) {
            channel = fileOutputStream.getChannel();
        } else {
            channel = null;
        }
        if (channel != null) {
            channel.close();
        }

        FileOutputStream fileOutputStream2 = outputStream;
        if (fileOutputStream2 != null) {
            fileOutputStream2.close();
        }
        FileInputStream fileInputStream2 = inputStream;
        if (fileInputStream2 != null) {
            fileInputStream2.close();
        }
        ParcelFileDescriptor parcelFileDescriptor = readDescriptor;
        if (parcelFileDescriptor != null) {
            parcelFileDescriptor.close();
        }
        ParcelFileDescriptor parcelFileDescriptor2 = writeDescriptor;
        if (parcelFileDescriptor2 != null) {
            parcelFileDescriptor2.close();
        }
        // Clearing the fields is what makes later writeBuffer, flush and getSize calls throw
        // IOException("File closed").
        outputStream = null;
        inputStream = null;
        readDescriptor = null;
        writeDescriptor = null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
