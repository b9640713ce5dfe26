package app.network.gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import reflect.TypeToken;

import retrofit2.k_2;
import retrofit2.l_2;
import retrofit2.w0_2;

@SuppressWarnings({"unused"})
public final class GsonConverterFactory extends k_2 {
    public final com.google.gson.k_2 gson;

    public GsonConverterFactory(com.google.gson.k_2 gson) {
        this.gson = gson;
    }

    // This builds the Gson adapter for the declared type once and wraps it for encoding request
    // bodies.
    @Override
    public final l_2 a(Type type) {
        TypeToken typeToken = TypeToken.get(type);
        return new GsonRequestBodyConverter(this.gson, this.gson.f(typeToken));
    }

    // Every type is accepted; annotations and the retrofit instance are not consulted.
    @Override
    public final l_2 b(Type type, Annotation[] annotations, w0_2 retrofit) {
        TypeToken typeToken = TypeToken.get(type);
        return new GsonResponseBodyConverter(this.gson, this.gson.f(typeToken));
    }
}
