/*
 * Builds the (attempt, error) pairs that CompositeFunction's retry modes read, with the attempt
 * number first and the error second. The BiFunction entry point receives the error first and the
 * attempt second, unboxes the attempt, and passes both to toPair in swapped order. Every mode runs
 * the same code, so the mode only tells the instances apart.
 */
package com.code.data.datastore;

import checks.Preconditions;
import io.reactivex.rxjava3.functions.BiFunction;
import vk.CallbackHolder;

/**
 * Pairs a retry attempt number with its error.
 */
public final class ErrorPairFactory implements BiFunction {
    public static final ErrorPairFactory ErrorRetryZeroFactory = new ErrorPairFactory(0);
    public static final ErrorPairFactory ErrorRetryOneFactory = new ErrorPairFactory(1);
    public static final ErrorPairFactory ErrorRetryTwoFactory = new ErrorPairFactory(2);
    public static final ErrorPairFactory ErrorRetryThreeFactory = new ErrorPairFactory(3);
    public static final ErrorPairFactory ErrorRetryFourFactory = new ErrorPairFactory(4);
    public final int mode;

    public ErrorPairFactory(int mode) {
        this.mode = mode;
    }

    /**
     * Checks the error for null, then boxes the attempt; for example, toPair(2, e) yields a holder
     * with Integer 2 first and e second.
     */
    public final CallbackHolder toPair(int attempt, Throwable e) {
        switch (mode) {
            case 0: {
                Preconditions.checkNotNullParameter(e, "e");
                return new CallbackHolder(Integer.valueOf(attempt), e);
            }
            case 1: {
                Preconditions.checkNotNullParameter(e, "e");
                return new CallbackHolder(Integer.valueOf(attempt), e);
            }
            case 2: {
                Preconditions.checkNotNullParameter(e, "e");
                return new CallbackHolder(Integer.valueOf(attempt), e);
            }
            case 3: {
                Preconditions.checkNotNullParameter(e, "e");
                return new CallbackHolder(Integer.valueOf(attempt), e);
            }
            default: {
                Preconditions.checkNotNullParameter(e, "e");
                return new CallbackHolder(Integer.valueOf(attempt), e);
            }
        }
    }

    @Override
    public CallbackHolder apply(Object e, Object attempt) {
        switch (mode) {
            case 0: {
                Throwable err = (Throwable)e;
                return toPair(((Number)attempt).intValue(), err);
            }
            case 1: {
                Throwable err = (Throwable)e;
                return toPair(((Number)attempt).intValue(), err);
            }
            case 2: {
                Throwable err = (Throwable)e;
                return toPair(((Number)attempt).intValue(), err);
            }
            case 3: {
                Throwable err = (Throwable)e;
                return toPair(((Number)attempt).intValue(), err);
            }
            default: {
                Throwable err = (Throwable)e;
                return toPair(((Number)attempt).intValue(), err);
            }
        }
    }
}
