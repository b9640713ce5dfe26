package k7

import java.io.InputStream
import java.io.OutputStream
import okio.BufferedSink
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source

/**
 * Byte streams as okio sources and sinks (for copying files through the Storage Access Framework).
 */
object NetworkUtils {
    @JvmStatic
    fun sink(stream: OutputStream): Sink = stream.sink()

    @JvmStatic
    fun buffer(sink: Sink): BufferedSink = sink.buffer()

    @JvmStatic
    fun source(stream: InputStream): Source = stream.source()
}
