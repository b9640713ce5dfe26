/*
 * Checks that TwitchVideoApi calls, built with the app's Predicates call adapter and Gson
 * converter factory, reach the server and decode, and that an HTTP error status surfaces as
 * HttpException.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.network.Predicates;
import app.network.gson.GsonConverterFactory;

import com.code.data.model.twitch.TwitchVideoResponse;
import com.google.gson.Gson;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Retrofit;

public class TwitchVideoApiTest {
    /**
     * A fresh MockWebServer for each test, shut down after it.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void callsGoThroughTheAppsAdapterAndConverter() throws Exception {
        // Responses are served in enqueue order: this body goes to getVideo and the 404 goes to
        // getClip.
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":\"v7\",\"title\":\"Clip\"}]}"));
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{}"));
        TwitchVideoApi api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addCallAdapterFactory(new Predicates())
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .build().create(TwitchVideoApi.class);

        TwitchVideoResponse response = api.getVideo("v7", "Bearer t", "client", "agent").blockingFirst();
        assertEquals("v7", response.getData().get(0).getId());
        // The video id is sent as the id query parameter of /helix/videos.
        assertEquals("/helix/videos?id=v7", server.takeRequest().getPath());

        HttpException error = assertThrows(HttpException.class,
                () -> api.getClip("c1", "Bearer t", "client", "agent").blockingFirst());
        // The failed status stays readable from the exception.
        assertEquals(404, error.code());
    }
}
