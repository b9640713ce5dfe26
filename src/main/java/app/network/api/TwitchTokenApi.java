package app.network.api;

import com.code.data.model.twitch.TwitchToken;

import app.network.http.Header;
import app.network.http.POST;
import app.network.http.Query;

import app.reactive.Observables;

/**
 * All three methods send the same POST to oauth2/token with identical query parameters. The
 * requests differ only in the values passed, such as grantType.
 */
public interface TwitchTokenApi {

    @POST("oauth2/token")
    Observables<TwitchToken> requestToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("grant_type") String grantType,
            @Header("User-Agent") String userAgent
    );

    @POST("oauth2/token")
    Observables<TwitchToken> requestAppToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("grant_type") String grantType,
            @Header("User-Agent") String userAgent
    );

    @POST("oauth2/token")
    Observables<TwitchToken> requestUserToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("grant_type") String grantType,
            @Header("User-Agent") String userAgent
    );

}
