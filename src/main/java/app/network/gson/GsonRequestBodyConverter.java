package app.network.gson;

import androidx.datastore.core.t_2;

import bytes.Buffer;
import bytes.ByteString;

import com.google.gson.TypeAdapter;
import com.google.gson.k_2;

import http.MediaTypes;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import json.JsonWriter;

import okhttp3.f0_2;
import okhttp3.p0_2;
import okhttp3.s0_2;

import retrofit2.l_2;

public final class GsonRequestBodyConverter implements l_2 {
    public static final f0_2 MEDIA_TYPE;
    public static final Charset UTF_8;
    public final TypeAdapter adapter;
    public final k_2 gson;

    static {
        // value unused
        Pattern mediaTypePattern = f0_2.d;
        // Every request body built here is sent with this media type.
        MEDIA_TYPE = MediaTypes.parse("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(k_2 gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object c(Object obj) {
        try {
            Buffer buffer = new Buffer();
            // Encoding must be UTF-8 to match the charset declared in MEDIA_TYPE.
            OutputStreamWriter writer = new OutputStreamWriter(new t_2(buffer), UTF_8);
            JsonWriter jsonWriter = this.gson.h(writer);
            this.adapter.write(jsonWriter, obj);
            // Closing flushes the writer chain into the buffer. Reading the buffer before this
            // could yield a partial body.
            jsonWriter.close();
            ByteString content = buffer.readByteString();
            // value unused
            int requestBodyField = s0_2.a;
            return new p0_2(MEDIA_TYPE, content);
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException propagate unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
