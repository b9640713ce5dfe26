package com.code.data.datastore;

import com.code.data.model.twitch.TwitchToken;

import io.reactivex.rxjava3.functions.Function;
import reactive.Observables;

/**
 * Type 0 attaches a retry counter to an error stream. Any other code stores an incoming
 * TwitchToken in the holder.
 */
public final class TokenExpiryMapper implements Function {
    public final TokenHolder tokenHolder;
    public final int type;

    public TokenExpiryMapper(TokenHolder tokenHolder, int type) {
        this.type = type;
        this.tokenHolder = tokenHolder;
    }

    @Override
    public final Object apply(Object address) {
        switch (type) {
            case 0:
                Observables observables = (Observables) address;
                return observables.zipWith(Observables.retryCounter(), Schedulers.TokenRetryPair).flatMap(Predicates.ErrorRetryIncrement);
            default:
                // Nonzero codes expect a TwitchToken, and any other object throws
                // ClassCastException.
                TwitchToken token = (TwitchToken) address;
                TokenHolder tokenHolder = this.tokenHolder;
                tokenHolder.twitchToken = token;
                // The token's lifetime is relative; store the absolute expiry time.
                token.setExpiresAt(System.currentTimeMillis() + token.getExpiresIn());
                // Always emits TRUE once the token and its expiry are stored.
                return Observables.just(Boolean.TRUE);
        }
    }
}
