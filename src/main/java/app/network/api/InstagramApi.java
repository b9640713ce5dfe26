/*
 * Retrofit service with one Rx call: GET p/{mediaId} with the media id in the path, an int __a
 * query parameter and a caller-supplied User-Agent header, parsed into InstagramResponse.
 */
package app.network.api;

import com.code.data.model.instagram.InstagramResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface InstagramApi {

    @GET("p/{mediaId}")
    Observable<InstagramResponse> getPostInfo(
            @Path("mediaId") String mediaId,
            @Query("__a") int isApp,
            @Header("User-Agent") String userAgent
    );

}
