/*
 * Retrofit asks this factory about each service method's return type. It returns null for types
 * other than Completable, Observable, Flowable, Single and Maybe, so that another factory can try.
 * For those types it reads the element type and chooses one of three shapes: a plain body, a
 * Response or a Result. It passes that choice to RxCallAdapter as boolean flags.
 */
package app.network;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Call adapter factory for RxJava 3 return types; calls run synchronously on the subscribing thread. */
public final class Predicates extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        // Completable has no element, so its type is Void; the last flag marks Completable and the
        // third marks a plain body.
        if (rawType == Completable.class) {
            return new RxCallAdapter(Void.class, false, true, false, false, false, true);
        }
        boolean isFlowable = rawType == Flowable.class;
        boolean isSingle = rawType == Single.class;
        boolean isMaybe = rawType == Maybe.class;
        if (rawType != Observable.class && !isFlowable && !isSingle && !isMaybe) {
            return null;
        }
        String name = rawType.getSimpleName();
        // A raw Observable or Single names no element type, so it is rejected with a message
        // showing the expected form.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(name + " return type must be parameterized as " + name + "<Foo> or " + name + "<? extends Foo>");
        }
        // The upper bound is taken so that a wildcard such as Observable<? extends User> yields
        // User.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawObservableType = getRawType(observableType);
        boolean isResult = rawObservableType == Result.class;
        if (rawObservableType != Response.class && !isResult) {
            // Any element other than Response or Result is the body type itself. For example,
            // Single<User> adapts with type User and the third argument true.
            return new RxCallAdapter(observableType, false, true, isFlowable, isSingle, isMaybe, false);
        }
        if (!(observableType instanceof ParameterizedType)) {
            String wrapper = rawObservableType.getSimpleName();
            throw new IllegalStateException(wrapper + " must be parameterized as " + wrapper + "<Foo> or " + wrapper + "<? extends Foo>");
        }
        // For Maybe<Response<User>> or Maybe<Result<User>> the type is User; the second argument
        // tells Result from Response, and the third is false in both cases.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new RxCallAdapter(responseType, isResult, false, isFlowable, isSingle, isMaybe, false);
    }
}
