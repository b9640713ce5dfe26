package app.network.api;

import com.code.data.model.twitch.TwitchVideoResponse;

import app.network.http.GET;
import app.network.http.Header;
import app.network.http.Query;

import app.reactive.Observables;

/**
 * The three clip methods send identical requests to helix/clips, and the three video methods send
 * identical requests to helix/videos.
 */
public interface TwitchVideoApi {

    /**
     * id is sent as a query parameter. auth goes unchanged into the Authorization header, so the
     * caller must include any scheme prefix it needs.
     */
    @GET("helix/clips")
    Observables<TwitchVideoResponse> getClip(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    /**
     * The same header rules as getClip apply here, with the request going to the videos endpoint.
     */
    @GET("helix/videos")
    Observables<TwitchVideoResponse> getVideo(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    @GET("helix/videos")
    Observables<TwitchVideoResponse> getVideoInfo(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    @GET("helix/videos")
    Observables<TwitchVideoResponse> getVideoDetails(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    @GET("helix/clips")
    Observables<TwitchVideoResponse> getClipInfo(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

    @GET("helix/clips")
    Observables<TwitchVideoResponse> getClipDetails(
            @Query("id") String id,
            @Header("Authorization") String auth,
            @Header("Client-ID") String clientId,
            @Header("User-Agent") String userAgent
    );

}
