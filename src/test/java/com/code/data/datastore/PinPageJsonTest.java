package com.code.data.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.media2.ConfigMediaRepository;

import com.code.app.MainApplication;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.MediaFile;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.PinterestServer;

/**
 * The pin JSON a pin page carries (what the JSON script of the selector hands back), parsed by the Pinterest
 * source's own mappers: a video pin, a carousel and a story pin.
 */
@RunWith(RobolectricTestRunner.class)
public class PinPageJsonTest {
  private static MediaFile parse(String id) throws Exception {
    MediaRepository repository = ((ConfigMediaRepository) ((MainApplication) RuntimeEnvironment.getApplication())
        .diComponent.trackerProvider.get()).dataStore;
    String url = "https://www.pinterest.com/pin/" + id + "/";
    Object response = new ScrapeTask(repository, PinterestServer.pinJson(id)).invoke();
    return ((Observable<MediaFile>) new MediaFetchMapper(repository, url, new ContentSelector(), url, 0).apply(response)).blockingSingle();
  }

  private static List<String> children(MediaFile file) {
    List<String> urls = new ArrayList<>();
    for (MediaFile child : file.getChildren()) {
      // An image is offered by its thumbnail URL (its media URL stays empty), a video by its media URL.
      urls.add((child.isVideo() ? child.getMediaUrl() : child.getThumbUrl()).replaceAll(".*/media/", ""));
    }
    return urls;
  }

  @Test
  public void videoCarouselAndStoryPinsGiveTheirMedia() throws Exception {
    MediaFile video = parse("1001");
    assertTrue(video.isVideo());
    assertTrue(video.getMediaUrl(), video.getMediaUrl().endsWith("/media/clip.mp4"));
    assertEquals(List.of("img1.jpg", "img2.jpg", "img3.jpg"), children(parse("1002")));
    assertEquals(List.of("img1.jpg", "clip.mp4", "img2.jpg"), children(parse("1003")));
  }
}
