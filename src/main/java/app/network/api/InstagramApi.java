package app.network.api;

import com.code.data.model.instagram.InstagramResponse;

import app.network.http.GET;
import app.network.http.Header;
import app.network.http.Path;
import app.network.http.Query;

import app.reactive.Observables;

public interface InstagramApi {

    /**
     * mediaId fills the path segment, and isApp is sent as the "__a" query parameter.
     */
    @GET("p/{mediaId}")
    Observables<InstagramResponse> getPostInfo(
            @Path("mediaId") String mediaId,
            @Query("__a") int isApp,
            @Header("User-Agent") String userAgent
    );

}
