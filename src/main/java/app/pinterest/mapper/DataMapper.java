package app.pinterest.mapper;

import com.code.app.downloader.model.Dimensions;
import com.code.data.model.instagram.InstagramShortCodeMedia;
import com.code.domain.app.model.MediaFile;

/**
 * Maps an Instagram post (or one item of a carousel post) to a MediaFile: the video file for a
 * video, else the picture, with the picture as thumbnail.
 */
public final class DataMapper {

	public static MediaFile toMediaFile(InstagramShortCodeMedia media, InstagramShortCodeMedia parent) {
		String thumbUrl = media.getDisplayUrl() != null ? media.getDisplayUrl() : "";
		String url = media.isVideo() && media.getVideoUrl() != null ? media.getVideoUrl() : thumbUrl;
		MediaFile mediaFile = MediaFile.Companion.forUrl(url, thumbUrl, media.isVideo(), false);
		String id = media.getId() != null && !media.getId().isEmpty() ? media.getId() : media.getShortcode();
		if (id != null && !id.isEmpty()) {
			mediaFile.setId(id);
		}
		mediaFile.setTitle(media.getShortcode() != null ? media.getShortcode() : "");
		if (parent != null) {
			mediaFile.setParentTitle(parent.getShortcode());
		}
		InstagramShortCodeMedia.Size size = media.getDimensions();
		if (size != null && size.getWidth() != 0 && size.getHeight() != 0) {
			mediaFile.setDimensions(new Dimensions(size.getWidth(), size.getHeight()));
		}
		return mediaFile;
	}
}
