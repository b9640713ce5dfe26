/*
 * Handles Twitch tokens as an RxJava Function chosen by a type code. Code 0 turns an error stream
 * into a retry stream capped at three attempts. Any other code stores a newly received TwitchToken
 * on the TwitchDataStore, stamps its absolute expiry and emits TRUE.
 */
package com.code.data.datastore;

import com.code.data.model.twitch.TwitchToken;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;

public final class TokenExpiryMapper implements Function {
    public final TwitchDataStore tokenHolder;
    public final int type;

    public TokenExpiryMapper(TwitchDataStore tokenHolder, int type) {
        this.type = type;
        this.tokenHolder = tokenHolder;
    }

    @Override
    public final Object apply(Object address) {
        switch (type) {
            case 0:
                Observable observables = (Observable) address;
                // Attempt numbers 1 to 3 pair with errors, and once the range is used up the
                // zipped stream completes.
                return observables.zipWith(Observable.range(1, 3), ErrorPairFactory.ErrorRetryFourFactory).flatMap(CompositeFunction.ErrorRetryIncrement);
            default:
                TwitchToken token = (TwitchToken) address;
                TwitchDataStore tokenHolder = this.tokenHolder;
                // The holder keeps the same object, so the expiry set next is visible through the
                // holder too; for example, a current time of 1,000 and an expiresIn of 500 give an
                // expiresAt of 1,500.
                tokenHolder.twitchToken = token;
                // The token's lifetime is relative; store the absolute expiry time.
                token.setExpiresAt(System.currentTimeMillis() + token.getExpiresIn());
                return Observable.just(Boolean.TRUE);
        }
    }
}
