/*
 * Runs the app's GsonConverterFactory response converter for TwitchVideoResponse over in-memory
 * bodies. A valid body decodes into its data list, and a body with a second document after the
 * first is rejected.
 */
package app.network.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.code.data.model.twitch.TwitchVideoResponse;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Converter;

public class GsonConverterTest {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    /**
     * Built with a lenient Gson, so the rejection below comes from the converter's check that the
     * whole document was read.
     */
    private final Converter<ResponseBody, ?> converter =
            new GsonConverterFactory(new GsonBuilder().setLenient().create()).responseBodyConverter(TwitchVideoResponse.class, new Annotation[0], null);

    @Test
    public void readsTwitchVideosAndRejectsTrailingContent() throws Exception {
        String body = "{\"data\":[{\"id\":\"v1\",\"title\":\"Clip\",\"thumbnail_url\":\"https://t/%{width}x%{height}.jpg\"}]}";
        TwitchVideoResponse response = (TwitchVideoResponse) converter.convert(ResponseBody.create(body, JSON));
        assertEquals(1, response.getData().size());
        assertEquals("v1", response.getData().get(0).getId());
        // The expected thumbnail has its width and height placeholders replaced by 360 and 240.
        assertEquals("https://t/360x240.jpg", response.getData().get(0).getThumbnail());

        JsonIOException e = assertThrows(JsonIOException.class,
                () -> converter.convert(ResponseBody.create("{\"data\":[]}{\"data\":[]}", JSON)));
        // The second top-level object left after the first is what triggers this message.
        assertEquals("JSON document was not fully consumed.", e.getMessage());
    }
}
