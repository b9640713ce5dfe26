// Stand-in for a shrunk Glide (ByteBufferUtil) internal that app/network/TaggedHolder.java uses.
package util;

import java.nio.ByteBuffer;

/** c(buffer) rewinds the buffer after a read (ByteBufferUtil.rewind). */
public final class StreamUtil {
    private StreamUtil() {
    }

    public static void c(ByteBuffer buffer) {
        buffer.position(0);
    }
}
