package app.network.gson;

import android.os.Handler;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter implements Converter<ResponseBody, Object> {
    public final Object adapter;
    public final Object handler;

    public GsonResponseBodyConverter(Object handler, Object adapter) {
        this.handler = handler;
        this.adapter = adapter;
    }

    public void postResult(final DecoderCounters result) {
        // acquires the result's lock once before posting
        synchronized (result) {}
        if (this.handler != null) {
            ((Handler) this.handler).post(() -> ((VideoRendererEventListener) this.adapter).onVideoDisabled(result));
        }
    }

    public void postEvent(final VideoSize event) {
        if (this.handler != null) {
            ((Handler) this.handler).post(() -> ((VideoRendererEventListener) this.adapter).onVideoSizeChanged(event));
        }
    }

    @Override
    public Object convert(ResponseBody obj) {
        try {
            ResponseBody body = obj;
            Gson gson = (Gson) this.handler;
            // The decoded reader is stored on the body, so a later call reuses it instead of
            // opening the byte stream again. The charset comes from the Content-Type parameter,
            // with UTF-8 as the fallback.
            Reader source = body.charStream();

            // The reader's parse mode follows the Gson instance.
            JsonReader reader = gson.newJsonReader(source);
            Object result;
            try {
                result = ((TypeAdapter) this.adapter).read(reader);

                // Trailing content after one value is rejected; for example, "{}{}" fails here.
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } finally {
                // The body is closed both after a successful read and after any read or parse
                // failure.
                body.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
