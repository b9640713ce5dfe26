/*
 * Serializes an outgoing object into a JSON request body. The type adapter writes through a Gson
 * JsonWriter into an in-memory okio Buffer as UTF-8, and those bytes become a RequestBody tagged
 * application/json.
 */
package app.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter<Object, RequestBody> {
    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;
    public final TypeAdapter adapter;
    public final Gson gson;

    static {
        // value unused
        MediaType.Companion mediaTypeCompanion = MediaType.Companion;
        // MediaType.get throws on a malformed string, so an invalid literal here would make class
        // initialization fail.
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(Object obj) {
        try {
            Buffer buffer = new Buffer();
            // This must match the charset declared in MEDIA_TYPE, or the server would decode the
            // bytes differently.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
            this.adapter.write(jsonWriter, obj);
            // Closing flushes the OutputStreamWriter's buffered characters into the buffer;
            // reading the bytes before this could lose them.
            jsonWriter.close();
            ByteString content = buffer.readByteString();
            // value unused
            RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
            return RequestBody.create(content, MEDIA_TYPE);
        } catch (Throwable thrown) {
            // Any failure, including IOException from the adapter, propagates unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable escapes as is. The RuntimeException
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
