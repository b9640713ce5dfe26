package app.network;

import retrofit2.Response;

/** A call's outcome as a value: the response, or the error that stopped the call. */
public final class Result<T> {
    private final Response<T> response;
    private final Throwable error;

    private Result(Response<T> response, Throwable error) {
        this.response = response;
        this.error = error;
    }

    public static <T> Result<T> response(Response<T> response) {
        return new Result<>(response, null);
    }

    public static <T> Result<T> error(Throwable error) {
        return new Result<>(null, error);
    }
}
