/*
 * Retrofit service for token requests: all three methods POST to oauth2/token with the client id,
 * client secret and grant type as query parameters plus a User-Agent header, and each emits a
 * parsed TwitchToken. The methods share the same path and parameters, so the requests differ only
 * in the grant type and values each caller passes.
 */
package app.network.api;

import com.code.data.model.twitch.TwitchToken;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface TwitchTokenApi {

    @POST("oauth2/token")
    Observable<TwitchToken> requestToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("grant_type") String grantType,
            @Header("User-Agent") String userAgent
    );

    @POST("oauth2/token")
    Observable<TwitchToken> requestAppToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("grant_type") String grantType,
            @Header("User-Agent") String userAgent
    );

    @POST("oauth2/token")
    Observable<TwitchToken> requestUserToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("grant_type") String grantType,
            @Header("User-Agent") String userAgent
    );

}
