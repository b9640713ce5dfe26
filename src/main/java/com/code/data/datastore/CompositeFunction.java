/*
 * Implements RxJava Function objects whose behaviour is fixed by an integer mode chosen at
 * construction. Modes 0, 1, 2, 6 and 7 turn an (attempt, error) pair into either a timer
 * Observable, which lets a retry go ahead after a delay, or an error Observable, which ends
 * retrying. Modes 3 and 5 replace an error with a fallback value, mode 4 pulls the data out of a
 * video response, mode 8 returns its input, and any other mode reads a system property. The pairs
 * it reads hold the attempt number first and the error second, as ErrorPairFactory builds them.
 */
package com.code.data.datastore;

import com.code.data.model.twitch.TwitchVideoResponse;

import io.reactivex.rxjava3.core.ObservableSource;
import logging.AppLogger;
import checks.Preconditions;
import io.reactivex.rxjava3.core.Observable;
import errors.ServerException;
import io.reactivex.rxjava3.functions.Function;
import errors.NonRetryableException;
import vk.CallbackHolder;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Function implementations selected by mode: retry delays, error fallbacks and response mapping.
 */
public final class CompositeFunction implements Function {
    /**
     * Shared instances exist for modes 0 through 7; a mode 8 instance has to be built through the
     * constructor.
     */
    public static final CompositeFunction ErrorRetryZero = new CompositeFunction(0);
    public static final CompositeFunction ErrorRetryOne = new CompositeFunction(1);
    public static final CompositeFunction ErrorRetryTwo = new CompositeFunction(2);
    public static final CompositeFunction ErrorNotFound = new CompositeFunction(3);
    public static final CompositeFunction ErrorCount = new CompositeFunction(4);
    public static final CompositeFunction EmptyListFallback = new CompositeFunction(5);
    public static final CompositeFunction ErrorRetryIncrement = new CompositeFunction(6);
    public static final CompositeFunction ErrorRetryIncrementTwo = new CompositeFunction(7);

    /**
     * Set once; apply, retryWithDelay and toString all switch on it.
     */
    public final int mode;
    public CompositeFunction(int mode) { this.mode = mode; }

    /**
     * Decides the next retry step from a pair whose first value is a Number attempt count and
     * whose second is a Throwable: a timer lets the retry proceed, an error ends it. Modes without
     * their own case, mode 7 included, take the default branch.
     */
    public final ObservableSource retryWithDelay(CallbackHolder p) {
        switch (mode) {
            case 0: {
                Preconditions.checkNotNullParameter(p, "p");
                AppLogger.instance.j(new Object[]{((Throwable)p.getSecond()).getMessage()});
                Objects.toString(p.getFirst());
                AppLogger.instance.h();
                // Any attempt above 1 ends retrying with the stored error; for example, attempt 1
                // waits 1 second and attempt 2 re-emits the error.
                long delay = (long)((Number)p.getFirst()).intValue();
                return delay > 1L ? Observable.error((Throwable)p.getSecond()) : Observable.timer((long)((Number)p.getFirst()).intValue(), TimeUnit.SECONDS);
            }
            case 1: {
                Preconditions.checkNotNullParameter(p, "<name for destructuring parameter 0>");
                int attempt = ((Number)p.component1()).intValue();
                Throwable e = (Throwable)p.component2();
                // Retries only when the error is neither NonRetryableException nor ServerException
                // and the attempt is at most 1, waiting that many seconds; mode 2 applies the
                // identical rule.
                if (!(e instanceof NonRetryableException) && !(e instanceof ServerException) && (long)attempt <= 1L) {
                    AppLogger.instance.j(new Object[0]);
                    AppLogger.instance.l();
                    return Observable.timer((long)attempt, TimeUnit.SECONDS);
                }
                return Observable.error(e);
            }
            case 2: {
                Preconditions.checkNotNullParameter(p, "<name for destructuring parameter 0>");
                int attempt2 = ((Number)p.component1()).intValue();
                Throwable e2 = (Throwable)p.component2();
                if (!(e2 instanceof NonRetryableException) && !(e2 instanceof ServerException) && (long)attempt2 <= 1L) {
                    AppLogger.instance.j(new Object[0]);
                    AppLogger.instance.l();
                    return Observable.timer((long)attempt2, TimeUnit.SECONDS);
                }
                return Observable.error(e2);
            }
            case 6: {
                Preconditions.checkNotNullParameter(p, "p");
                AppLogger.instance.j(new Object[0]);
                Throwable e3 = (Throwable)p.getSecond();
                AppLogger.instance.l();
                Objects.toString(p.getFirst());
                AppLogger.instance.h();
                // Same cutoff as mode 0, but the wait is one second longer: attempt 0 waits 1
                // second, attempt 1 waits 2, and attempt 2 emits the error.
                return (long)((Number)p.getFirst()).intValue() > 1L ? Observable.error((Throwable)p.getSecond()) : Observable.timer((long)(((Number)p.getFirst()).intValue() + 1), TimeUnit.SECONDS);
            }
            default: {
                Preconditions.checkNotNullParameter(p, "p");
                AppLogger.instance.j(new Object[]{((Throwable)p.getSecond()).getMessage()});
                Objects.toString(p.getFirst());
                AppLogger.instance.h();
                long delay2 = (long)((Number)p.getFirst()).intValue();
                return delay2 > 1L ? Observable.error((Throwable)p.getSecond()) : Observable.timer((long)((Number)p.getFirst()).intValue(), TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Dispatches on mode; each cast throws ClassCastException if the input type does not suit the
     * mode.
     */
    @Override
    public Object apply(Object obj) {
        switch (mode) {
            case 0: return retryWithDelay((CallbackHolder)obj);
            case 1: return retryWithDelay((CallbackHolder)obj);
            case 2: return retryWithDelay((CallbackHolder)obj);
            // Turns any error into false instead of letting it propagate.
            case 3: Preconditions.checkNotNullParameter((Throwable)obj, "it"); return Boolean.valueOf(false);
            case 4: {
                TwitchVideoResponse res = (TwitchVideoResponse)obj;
                Preconditions.checkNotNullParameter(res, "res");
                return res.getData();
            }
            // Replaces any error with a new empty list.
            case 5: Preconditions.checkNotNullParameter((Throwable)obj, "it"); return new ArrayList();
            case 6: return retryWithDelay((CallbackHolder)obj);
            case 7: return retryWithDelay((CallbackHolder)obj);
            // Returns the input unchanged; toString gives this mode its own label.
            case 8: return obj;
            // Modes outside 0 to 8 treat the input as a system property key and return its value,
            // or null when the property is unset.
            default: return System.getProperty((String)obj);
        }
    }

    @Override public java.lang.String toString() {
        switch (mode) {
            case 8: return "IdentityFunction";
            default: return super.toString();
        }
    }
}
