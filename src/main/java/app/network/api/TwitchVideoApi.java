/*
 * Retrofit service for helix endpoints that return TwitchVideoResponse: three methods GET
 * helix/clips and three GET helix/videos, each sending the id as a query parameter with
 * Authorization, Client-ID and User-Agent headers. Methods on the same path build identical
 * requests, so their names matter only to callers.
 */
package app.network.api;

import com.code.data.model.twitch.TwitchVideoResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface TwitchVideoApi {

    /**
     * Clip lookup by id; the Authorization value is sent exactly as passed, so callers must
     * include any scheme prefix the server expects.
     */
    @GET("helix/clips")
    Observable<TwitchVideoResponse> getClip(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    /**
     * Video lookup by id, using the same three headers as the clip calls.
     */
    @GET("helix/videos")
    Observable<TwitchVideoResponse> getVideo(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    @GET("helix/videos")
    Observable<TwitchVideoResponse> getVideoInfo(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    @GET("helix/videos")
    Observable<TwitchVideoResponse> getVideoDetails(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    @GET("helix/clips")
    Observable<TwitchVideoResponse> getClipInfo(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    @GET("helix/clips")
    Observable<TwitchVideoResponse> getClipDetails(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

}
