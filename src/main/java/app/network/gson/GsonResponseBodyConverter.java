package app.network.gson;

import android.os.Handler;

import androidx.appcompat.app.w_2;

import com.google.gson.TypeAdapter;
import com.google.gson.k_2;
import com.google.gson.q_2;

import events.EventData;
import events.u;

import java.nio.charset.Charset;

import json.JsonReader;
import json.JsonToken;

import okhttp3.f0_2;
import okhttp3.v0_2;
import okhttp3.x0_2;

import retrofit2.l_2;

import stats.Counters;

public final class GsonResponseBodyConverter implements l_2 {
    public final Object adapter;
    public final Object handler;

    public GsonResponseBodyConverter(Object handler, Object adapter) {
        this.handler = handler;
        this.adapter = adapter;
    }

    public void postResult(final Counters result) {
        // acquires the result's lock once before posting
        synchronized (result) {}
        if (this.handler != null) {
            ((Handler) this.handler).post(new u(this, result, 0));
        }
    }

    public void postEvent(final EventData event) {
        if (this.handler != null) {
            ((Handler) this.handler).post(new w_2(this, event, 27));
        }
    }

    @Override
    public Object c(Object obj) {
        try {
            x0_2 body = (x0_2) obj;
            k_2 gson = (k_2) this.handler;
            v0_2 source = body.b;

            // The decoded reader is stored on the body, so a later call reuses it instead of
            // opening the byte stream again.
            if (source == null) {
                Charset charset;
                f0_2 contentType = body.l();
                if (contentType == null) {
                    charset = null;
                } else {
                    // The charset comes from the Content-Type parameter, with kotlin.text.a_2.a as
                    // the fallback.
                    charset = contentType.a(kotlin.text.a_2.a);
                }

                // The charset is null when there is no Content-Type or no usable charset in it;
                // the same default then applies.
                if (charset == null) {
                    charset = kotlin.text.a_2.a;
                }

                source = new v0_2(body.q(), charset);
                body.b = source;
            }

            JsonReader reader = new JsonReader(source);
            // The reader's parse mode follows the Gson instance.
            reader.parseMode = gson.j;
            Object result;
            try {
                result = ((TypeAdapter) this.adapter).read(reader);

                // Trailing content after one value is rejected; for example, "{}{}" fails here.
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new q_2("JSON document was not fully consumed.");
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
