/*
 * Copies a script's WebViewResult into a MediaFile field by field and maps each child the same
 * way. A nested result tree therefore becomes a MediaFile tree of the same shape.
 */
package app.pinterest.mapper;

import com.code.app.downloader.model.Dimensions;
import com.code.data.model.webview.WebViewResult;
import com.code.domain.app.model.MediaFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns what a page's script reported (WebViewResult) into a MediaFile, children included. The
 * URL is taken as it is: callers apply the selector's URL converters first.
 */
public final class WebViewResultMapper {

	public static MediaFile map(WebViewResult result) {
		// The page URL wins and mediaUrl is the fallback. When both are missing the URL is "", so
		// url is never null when it reaches forUrl.
		String url = result.getUrl();
		if (url == null || url.isEmpty()) {
			url = result.getMediaUrl() != null ? result.getMediaUrl() : "";
		}
		MediaFile mediaFile = MediaFile.Companion.forUrl(url, result.getThumb(), result.isVideo(), result.isLiveStream());
		// A null or empty id leaves the id that forUrl produced in place.
		if (result.getId() != null && !result.getId().isEmpty()) {
			mediaFile.setId(result.getId());
		}
		// A null title is stored as "", while description, parentTitle and the other fields below
		// are copied as they are, nulls included.
		mediaFile.setTitle(result.getTitle() != null ? result.getTitle() : "");
		mediaFile.setAudio(result.isAudio());
		mediaFile.setDescription(result.getDescription());
		mediaFile.setParentTitle(result.getParentTitle());
		mediaFile.setResolution(result.getResolution());
		mediaFile.setYoutube(result.isYoutube());
		mediaFile.setEmbedded(result.isEmbedded());
		mediaFile.setMasterFile(result.isMasterPlaylist());
		mediaFile.setResolutionVariants(result.isResolutionVariants());
		mediaFile.setBandwidth(result.getBandwidth());
		mediaFile.setDuration(result.getDuration());
		mediaFile.setRegionDownloadable(result.getRegionDownloadable());
		mediaFile.setError(result.getError());
		// Sizes are kept only when both sides are known.
		if (result.getWidth() != 0 && result.getHeight() != 0) {
			mediaFile.setDimensions(new Dimensions(result.getWidth(), result.getHeight()));
		}
		List<WebViewResult> children = result.getChildren();
		// Null or empty children leave the MediaFile's children unset, rather than set to an empty
		// list.
		if (children != null && !children.isEmpty()) {
			List<MediaFile> files = new ArrayList<>(children.size());
			for (WebViewResult child : children) {
				// Each child goes through these same rules, its own children included, so the
				// recursion depth follows the nesting of the results.
				files.add(map(child));
			}
			mediaFile.setChildren(files);
		}
		return mediaFile;
	}
}
