/*
 * Supplies Retrofit with Gson-backed body converters. Each call resolves the Gson type adapter for
 * the given Type and wraps it, together with the shared Gson instance, in a request or response
 * converter.
 */
package app.network.gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings({"unused"})
public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Annotations are ignored and the method never returns null. Retrofit asks its factories
        // in order, so this one claims every type that reaches it.
        TypeToken typeToken = TypeToken.get(type);
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(typeToken));
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeToken typeToken = TypeToken.get(type);
        return new GsonResponseBodyConverter(this.gson, this.gson.getAdapter(typeToken));
    }
}
