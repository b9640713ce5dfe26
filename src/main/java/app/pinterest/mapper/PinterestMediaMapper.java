/*
 * Converts Pinterest pin data (image rendition lists, video containers and whole pins) into
 * MediaFile objects. Results come in two shapes. A parent MediaFile holds a children list of every
 * available rendition in a fixed preference order, and its own id, thumbnail, media URL and
 * dimensions are copied from the first child; imageListToMediaFile, videoContainerToMediaFile and
 * mapPin build this shape. pinToMediaFile instead picks a single rendition, using selectBestImage
 * and a fixed video key order. Both pin paths turn dots in the title into spaces, and fall back to
 * a file name taken from the URL when the title is blank. addMediaFile merges results into a list,
 * skipping repeats by id and by child URL.
 */
package app.pinterest.mapper;

import android.content.SharedPreferences;
import android.webkit.URLUtil;

import app.ads.RegexUtils;

import com.code.data.model.pinterest.PinterestImage;
import com.code.data.model.pinterest.PinterestImageList;
import com.code.data.model.pinterest.PinterestPin;
import com.code.data.model.pinterest.PinterestVideo;
import com.code.data.model.pinterest.PinterestVideoContainer;
import com.code.app.downloader.model.Dimensions;
import com.code.domain.app.model.MediaFile;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


public final class PinterestMediaMapper {

	/**
	 * The only instance state. It is read just once, for the "prefer_image_size_max" flag in
	 * imageListToMediaFile, which defaults to false when unset.
	 */
	public final SharedPreferences preferences;

	public PinterestMediaMapper(SharedPreferences sharedPreferences) {
		this.preferences = sharedPreferences;
	}

	/**
	 * Builds a parent MediaFile whose children are every non-null rendition, largest-first. When
	 * preferResized is true, the flag is off and the URL has no ".gif", the 750x rendition leads.
	 * Example: a list with image750x (750x1000) and imageOriginal (1500x2000), with preferResized
	 * true, gives children [750x, original], and the parent takes the 750x URL as id and 750x1000
	 * as its dimensions. A null list yields an empty children list, an empty id and URLs, and 0x0
	 * dimensions.
	 */
	public final MediaFile imageListToMediaFile(PinterestImageList pinterestImageList, boolean preferResized) {
		String url;
		PinterestImage imageOriginal;
		PinterestImage imageOriginal2;
		PinterestImage imageOrig;
		PinterestImage image750x;
		PinterestImage imageOriginal3;
		PinterestImage imageOrig2;
		PinterestImage imagePng;
		PinterestImage imagePng2;
		PinterestImage image7502;
		ArrayList arrayList = new ArrayList();
		// This url only feeds the GIF check below. It comes from the original image, then from the
		// orig image, else it is "". The ".gif" match is case-sensitive because ignoreCase is
		// false.
		if (pinterestImageList == null || (imageOriginal = pinterestImageList.getImageOriginal()) == null || (url = imageOriginal.getUrl()) == null) {
			if (pinterestImageList != null) {
				PinterestImage imageOrig3 = pinterestImageList.getImageOrig();
				url = imageOrig3 != null && imageOrig3.getUrl() != null ? imageOrig3.getUrl() : "";
			} else {
				url = "";
			}
		}
		// Unless the largest size is preferred or the image is a GIF, the 750x rendition comes first
		if (preferResized && !this.preferences.getBoolean("prefer_image_size_max", false) && !StringsKt.contains(url,
				".gif",
				false)) {
			if (pinterestImageList != null && (image7502 = pinterestImageList.getImage750x()) != null) {
				arrayList.add(imageToMediaFile(image7502));
			}
			if (pinterestImageList != null && (imageOriginal3 = pinterestImageList.getImageOriginal()) != null) {
				arrayList.add(imageToMediaFile(imageOriginal3));
			}
			if (pinterestImageList != null && (imageOrig2 = pinterestImageList.getImageOrig()) != null) {
				arrayList.add(imageToMediaFile(imageOrig2));
			}
			if (pinterestImageList != null && (imagePng2 = pinterestImageList.getImagePng()) != null) {
				arrayList.add(imageToMediaFile(imagePng2));
			}
		} else {
			// Default order when a resized image is not wanted or the source is a GIF: the
			// full-size variants first, with 750x last among the large ones.
			if (pinterestImageList != null && (imageOriginal2 = pinterestImageList.getImageOriginal()) != null) {
				arrayList.add(imageToMediaFile(imageOriginal2));
			}
			if (pinterestImageList != null && (imageOrig = pinterestImageList.getImageOrig()) != null) {
				arrayList.add(imageToMediaFile(imageOrig));
			}
			if (pinterestImageList != null && (imagePng = pinterestImageList.getImagePng()) != null) {
				arrayList.add(imageToMediaFile(imagePng));
			}
			if (pinterestImageList != null && (image750x = pinterestImageList.getImage750x()) != null) {
				arrayList.add(imageToMediaFile(image750x));
			}
		}
		// Fixed-width renditions are appended in descending width after the large ones in both
		// branches, so the list stays roughly ordered from biggest to smallest.
		if (pinterestImageList != null) {
			PinterestImage image736x = pinterestImageList.getImage736x();
			if (image736x != null) {
				arrayList.add(imageToMediaFile(image736x));
			}
		}
		if (pinterestImageList != null) {
			PinterestImage image600x = pinterestImageList.getImage600x();
			if (image600x != null) {
				arrayList.add(imageToMediaFile(image600x));
			}
		}
		if (pinterestImageList != null) {
			PinterestImage image564x = pinterestImageList.getImage564x();
			if (image564x != null) {
				arrayList.add(imageToMediaFile(image564x));
			}
		}
		if (pinterestImageList != null) {
			PinterestImage image474x = pinterestImageList.getImage474x();
			if (image474x != null) {
				arrayList.add(imageToMediaFile(image474x));
			}
		}
		if (pinterestImageList != null) {
			PinterestImage image236x = pinterestImageList.getImage236x();
			if (image236x != null) {
				arrayList.add(imageToMediaFile(image236x));
			}
		}
		if (pinterestImageList != null) {
			PinterestImage image170x = pinterestImageList.getImage170x();
			if (image170x != null) {
				arrayList.add(imageToMediaFile(image170x));
			}
		}
		if (pinterestImageList != null) {
			PinterestImage image136x = pinterestImageList.getImage136x();
			if (image136x != null) {
				arrayList.add(imageToMediaFile(image136x));
			}
		}
		if (pinterestImageList != null) {
			PinterestImage image60x = pinterestImageList.getImage60x();
			if (image60x != null) {
				arrayList.add(imageToMediaFile(image60x));
			}
		}
		// The parent mirrors its first child. Because imageToMediaFile leaves mediaUrl empty, the
		// parent's mediaUrl is "" here and its thumbUrl carries the image URL; mapPin's title
		// fallback relies on that.
		MediaFile mediaFile = (MediaFile) CollectionsKt.firstOrNull(arrayList);
		String id2 = mediaFile != null ? mediaFile.getId() : null;
		if (id2 == null) {
			id2 = "";
		}
		MediaFile mediaFile2 = (MediaFile) CollectionsKt.firstOrNull(arrayList);
		String thumbUrl = mediaFile2 != null ? mediaFile2.getThumbUrl() : null;
		if (thumbUrl == null) {
			thumbUrl = "";
		}
		MediaFile mediaFile3 = (MediaFile) CollectionsKt.firstOrNull(arrayList);
		String mediaUrl = mediaFile3 != null ? mediaFile3.getMediaUrl() : null;
		if (mediaUrl == null) {
			mediaUrl = "";
		}
		MediaFile mediaFile4 = (MediaFile) CollectionsKt.firstOrNull(arrayList);
		Dimensions dimensions = mediaFile4 != null ? mediaFile4.getDimensions() : null;
		if (dimensions == null) {
			dimensions = new Dimensions(0, 0);
		}
		MediaFile mediaFile5 = new MediaFile(id2,
				"",
				thumbUrl,
				mediaUrl,
				dimensions,
				false,
				false,
				false,
				null,
				null,
				null,
				null,
				false,
				true,
				false,
				0,
				null,
				arrayList,
				false,
				0,
				"image/*",
				false,
				null,
				7200704,
				null);
		return mediaFile5;
	}

	/**
	 * Appends mediaFile to the list unless it repeats something already there, and may prune
	 * mediaFile's own children as a side effect. An empty list always accepts the item.
	 */
	public static void addMediaFile(List arrayList, MediaFile mediaFile) {
		ArrayList remainingChildren;
		if (arrayList.isEmpty()) {
			arrayList.add(mediaFile);
			return;
		}
		// First test: any top-level entry with the same id causes mediaFile to be dropped
		// entirely, whatever its children.
		Iterable iterable = arrayList;
		boolean alreadyAdded;
		if (!arrayList.isEmpty()) {
			Iterator it = iterable.iterator();
			while (true) {
				if (it.hasNext()) {
					if (Preconditions.areEqual(((MediaFile) it.next()).getId(), mediaFile.getId())) {
						alreadyAdded = true;
						break;
					}
				} else {
					alreadyAdded = false;
					break;
				}
			}
		} else {
			alreadyAdded = false;
		}
		if (alreadyAdded) {
			return;
		}
		// Childless items are compared by URL against the children of existing entries. Items that
		// have children have each of their children compared instead.
		Collection children = mediaFile.getChildren();
		if (children == null || children.isEmpty()) { //if no child
			// The inner break only leaves the current entry's children, so the outer loop keeps
			// scanning the rest of the list. The flag stays true once any match is found.
			boolean foundInChildren = false;
			Iterator it2 = iterable.iterator();
			while (true) {
				if (it2.hasNext()) {
					List children2 = ((MediaFile) it2.next()).getChildren();
					if (children2 != null) {
						Iterator it3 = children2.iterator();
						while (true) {
							if (it3.hasNext()) {
								if (Preconditions.areEqual(mediaFile.getUrl(),
										((MediaFile) it3.next()).getUrl())) {
									foundInChildren = true;
									break;
								}
							} else {
								break;
							}
						}
					}
				} else {
					break;
				}
			}
			// Example: if the list holds a carousel with child URL u1, a single file with URL u1
			// is not added, but one with u2 is.
			if (!foundInChildren) {
				arrayList.add(mediaFile);
			}
		} else {
			Iterable<MediaFile> children2 = mediaFile.getChildren();//if has children
			// Collects those of mediaFile's children whose URL matches a child URL of any existing
			// entry. The same child can be collected more than once, which removeAll tolerates.
			ArrayList duplicates = new ArrayList();
			Iterator it4 = iterable.iterator();
			while (true) {
				if (it4.hasNext()) {
					List<MediaFile> children3 = ((MediaFile) it4.next()).getChildren();
					if (children3 != null) {
						for (MediaFile mediaFile2 : children3) {
							if (children2 != null) {
								for (MediaFile mediaFile3 : children2) {
									if (Preconditions.areEqual(mediaFile3.getUrl(), mediaFile2.getUrl())) {
										duplicates.add(mediaFile3);
									}
								}
							}
						}
					}
				} else {
					break;
				}
			}
			if (!duplicates.isEmpty()) {
				List children4 = mediaFile.getChildren();
				if (children4 != null) {
					// Works on a mutable copy, so the removal does not go through the list object
					// that getChildren returned. The copy then replaces the children.
					remainingChildren = (ArrayList) CollectionsKt.toMutableList(children4);
					remainingChildren.removeAll(duplicates);
				} else {
					remainingChildren = null;
				}
				mediaFile.setChildren(remainingChildren);
			}

			// An item whose children all turned out to be duplicates is not added, but its
			// children list has already been replaced by the empty remainder. Example: existing
			// children {u1,u2} and new children {u2,u3} leave the new item holding only u3, and it
			// is added.
			Collection children4 = mediaFile.getChildren();
			if (children4 == null || children4.isEmpty()) {
				return;
			}
			arrayList.add(mediaFile);
		}
	}

	/**
	 * Wraps one image rendition as a leaf MediaFile. The URL serves as both id and thumbUrl,
	 * mediaUrl is left empty, and a null URL becomes "".
	 */
	public static MediaFile imageToMediaFile(PinterestImage pinterestImage) {
		String url = pinterestImage.getUrl() != null ? pinterestImage.getUrl() : "";
		return new MediaFile(url,
				"",
				url,
				"",
				new Dimensions(pinterestImage.getWidth(), pinterestImage.getHeight()),
				false,
				false,
				false,
				null,
				null,
				null,
				null,
				false,
				false,
				false,
				0,
				null,
				null,
				true,
				0,
				"image/*",
				false,
				null,
				7077824,
				null);
	}

	/** The pin as one MediaFile; carousels and story pins get their children added by the caller. */
	public static MediaFile buildPinMediaFile(PinterestPin pinterestPin) {
		return pinToMediaFile(pinterestPin);
	}

	/**
	 * Produces one flat MediaFile for a pin. It takes the image path only when the pin has no
	 * video container and isVideo is not TRUE; a null isVideo counts as not TRUE.
	 */
	public static MediaFile pinToMediaFile(PinterestPin pinterestPin) {
		MediaFile mediaFile;
		if (pinterestPin.getVideos() == null && !Preconditions.areEqual(pinterestPin.isVideo(), Boolean.TRUE)) {
			// selectBestImage never returns null, so image.getUrl() and its size are always
			// readable here, even for a pin without images.
			PinterestImage image = selectBestImage(pinterestPin.getImages());
			mediaFile = new MediaFile(pinterestPin.getId(),
					StringsKt.replace(pinterestPin.getTitle(), ".", " ", false),
					image.getUrl(),
					"",
					new Dimensions(image.getWidth(), image.getHeight()),
					false,
					false,
					false,
					null,
					null,
					null,
					pinterestPin.getLink(),
					false,
					false,
					false,
					0,
					null,
					null,
					false,
					0,
					null,
					false,
					null,
					8386496,
					null);
		} else {
			// Take the first available rendition, falling back to the streaming variants
			PinterestVideoContainer videos = pinterestPin.getVideos();
			Map<String, PinterestVideo> videoList = videos != null ? videos.getVideoList() : null;
			PinterestVideo pinterestVideo = videoList != null ? videoList.get("V_720P") : null;
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_480P") : null;
			}
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_360P") : null;
			}
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_240P") : null;
			}
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_144P") : null;
			}
			// 1080P is tried only after every lower resolution down to 144P, so this path prefers
			// 720P over 1080P. videoContainerToMediaFile puts 1080P first instead.
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_1080P") : null;
			}
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_EXP3") : null;
			}
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_EXP4") : null;
			}
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_EXP5") : null;
			}
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_EXP6") : null;
			}
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_EXP7") : null;
			}
			// HLS entries are flagged as live streams on the shared PinterestVideo object itself.
			// Any later reader of the same pin data sees the flag too.
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_HLSV3_MOBILE") : null;
				if (pinterestVideo != null) {
					pinterestVideo.setLiveStream(true);
				}
			}
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_HLSV3_WEB") : null;
				if (pinterestVideo != null) {
					pinterestVideo.setLiveStream(true);
				}
			}
			if (pinterestVideo == null) {
				pinterestVideo = videoList != null ? videoList.get("V_HLSV4") : null;
				if (pinterestVideo != null) {
					pinterestVideo.setLiveStream(true);
				}
			}
			// With no usable key, an empty PinterestVideo stands in. Its URL and thumbnail then
			// decide the fallbacks below.
			if (pinterestVideo == null) {
				pinterestVideo = new PinterestVideo();
			}
			PinterestImage image = selectBestImage(pinterestPin.getImages());
			String id = pinterestPin.getId();
			String title = StringsKt.replace(pinterestPin.getTitle(), ".", " ", false);
			String thumbnail = pinterestVideo.getThumbnail();
			// An empty video thumbnail falls back to the best image's URL.
			String thumbUrl = thumbnail.length() == 0 ? image.getUrl() : thumbnail;
			String url = pinterestVideo.getUrl();
			// Dimensions come from the video only when it has a non-empty URL, and otherwise from
			// the best image.
			Dimensions dimensions = (url != null && url.length() != 0)
					? new Dimensions(pinterestVideo.getWidth(), pinterestVideo.getHeight())
					: new Dimensions(image.getWidth(), image.getHeight());
			boolean isLiveStream = pinterestVideo.isLiveStream();
			String link = pinterestPin.getLink();
			boolean isYoutube = false;
			// The YouTube check runs only when no direct video URL was found. The pin's link must
			// match a youtu.be or youtube.com video URL with an 11-character id.
			if (url == null || url.length() == 0) {
				if (link != null) {
					if (RegexUtils.matches("^(?:https?://)?(?:m\\.|www\\.)?(?:youtu\\.be/|youtube\\.com/(?:embed/|v/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$",
							link)) {
						isYoutube = true;
					}
				}
			}
			mediaFile = new MediaFile(id,
					title,
					thumbUrl,
					url,
					dimensions,
					true,
					false,
					isLiveStream,
					null,
					null,
					null,
					link,
					isYoutube,
					false,
					false,
					0,
					null,
					null,
					false,
					0,
					null,
					false,
					null,
					8382272,
					null);
		}
		boolean titleEmpty = StringsKt.trim(mediaFile.getTitle()).toString().length() == 0;
		if (titleEmpty) {
			String mediaUrl = mediaFile.getMediaUrl();
			if (mediaUrl != null) {
				if (!(mediaUrl.length() > 0)) {
					mediaUrl = null;
				}
				if (mediaUrl == null) {
					mediaUrl = mediaFile.getThumbUrl();
				}
			} else {
				mediaUrl = mediaFile.getThumbUrl();
			}
			String guessFileName = URLUtil.guessFileName(mediaUrl, null, null);
			// substringBeforeLast returns its third argument, "", when there is no dot, so a file
			// name without an extension gives an empty title.
			mediaFile.setTitle(StringsKt.trim(StringsKt.substringBeforeLast(guessFileName, ".", "")).toString());
		}
		return mediaFile;
	}

	/**
	 * Builds a parent MediaFile with every rendition as children, unlike pinToMediaFile's single
	 * pick. Title and link from the pin are applied afterward, and the same blank-title fallback
	 * as pinToMediaFile runs at the end.
	 */
	public final MediaFile mapPin(PinterestPin pinterestPin){
		String cleanTitle;
		MediaFile imageListToMediaFile;
		String title;
		String link;
		if (pinterestPin.getVideos() != null || Preconditions.areEqual(pinterestPin.isVideo(), Boolean.TRUE)) {
			PinterestVideoContainer videos2 = pinterestPin.getVideos();
			// A pin marked as video but lacking a container gets an empty container. This yields
			// no children, empty URLs and 0x0 dimensions rather than a null.
			if (videos2 == null) {
				videos2 = new PinterestVideoContainer();
			}
			imageListToMediaFile = videoContainerToMediaFile(videos2);
			cleanTitle = StringsKt.replace(pinterestPin.getTitle(), ".", " ", false);
			imageListToMediaFile.setTitle(cleanTitle);
			link = pinterestPin.getLink();
			imageListToMediaFile.setLink(link);
		} else {
			// preferResized is false here, so the original and orig images always lead the
			// children, regardless of the stored preference.
			imageListToMediaFile = imageListToMediaFile(pinterestPin.getImages(), false);
			imageListToMediaFile.setLink(pinterestPin.getLink());
			title = pinterestPin.getTitle();
			imageListToMediaFile.setTitle(StringsKt.replace(title, ".", " ", false));
		}
		// For video pins, the title set above replaces the container id that
		// videoContainerToMediaFile placed in the title argument. The check then works on that
		// replaced title.
		String title2 = imageListToMediaFile.getTitle();
		boolean titleEmpty = StringsKt.trim(title2).toString().length() == 0;
		if (titleEmpty) {
			String mediaUrl = imageListToMediaFile.getMediaUrl();
			if (mediaUrl != null) {
				if (!(mediaUrl.length() > 0 ? true : false)) {
					mediaUrl = null;
				}
				if (mediaUrl == null) {
					mediaUrl = imageListToMediaFile.getThumbUrl();
				}
			} else {
				mediaUrl = imageListToMediaFile.getThumbUrl();
			}
			String guessFileName = URLUtil.guessFileName(mediaUrl, null, null);
			title = StringsKt.trim(StringsKt.substringBeforeLast(guessFileName, ".", "")).toString();
			imageListToMediaFile.setTitle(title);
		}
		return imageListToMediaFile;
	}

	public static MediaFile videoContainerToMediaFile(PinterestVideoContainer pinterestVideoContainer) {
		ArrayList arrayList = new ArrayList();
		Map<String, PinterestVideo> videoList = pinterestVideoContainer.getVideoList();
		PinterestVideo pinterestVideo = null;
		if (videoList != null) {
			PinterestVideo pinterestVideo2 = videoList.get("V_1080P");
			if (pinterestVideo2 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo2));
			}
		}
		Map<String, PinterestVideo> videoList2 = pinterestVideoContainer.getVideoList();
		if (videoList2 != null) {
			PinterestVideo pinterestVideo3 = videoList2.get("V_720P");
			if (pinterestVideo3 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo3));
			}
		}
		Map<String, PinterestVideo> videoList3 = pinterestVideoContainer.getVideoList();
		if (videoList3 != null) {
			PinterestVideo pinterestVideo4 = videoList3.get("V_480P");
			if (pinterestVideo4 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo4));
			}
		}
		Map<String, PinterestVideo> videoList4 = pinterestVideoContainer.getVideoList();
		if (videoList4 != null) {
			PinterestVideo pinterestVideo5 = videoList4.get("V_360P");
			if (pinterestVideo5 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo5));
			}
		}
		Map<String, PinterestVideo> videoList5 = pinterestVideoContainer.getVideoList();
		if (videoList5 != null) {
			PinterestVideo pinterestVideo6 = videoList5.get("V_240P");
			if (pinterestVideo6 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo6));
			}
		}
		Map<String, PinterestVideo> videoList6 = pinterestVideoContainer.getVideoList();
		if (videoList6 != null) {
			PinterestVideo pinterestVideo7 = videoList6.get("V_144P");
			if (pinterestVideo7 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo7));
			}
		}
		Map<String, PinterestVideo> videoList7 = pinterestVideoContainer.getVideoList();
		if (videoList7 != null) {
			PinterestVideo pinterestVideo8 = videoList7.get("V_EXP3");
			if (pinterestVideo8 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo8));
			}
		}
		Map<String, PinterestVideo> videoList8 = pinterestVideoContainer.getVideoList();
		if (videoList8 != null) {
			PinterestVideo pinterestVideo9 = videoList8.get("V_EXP4");
			if (pinterestVideo9 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo9));
			}
		}
		Map<String, PinterestVideo> videoList9 = pinterestVideoContainer.getVideoList();
		if (videoList9 != null) {
			PinterestVideo pinterestVideo10 = videoList9.get("V_EXP5");
			if (pinterestVideo10 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo10));
			}
		}
		Map<String, PinterestVideo> videoList10 = pinterestVideoContainer.getVideoList();
		if (videoList10 != null) {
			PinterestVideo pinterestVideo11 = videoList10.get("V_EXP6");
			if (pinterestVideo11 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo11));
			}
		}
		Map<String, PinterestVideo> videoList11 = pinterestVideoContainer.getVideoList();
		if (videoList11 != null) {
			PinterestVideo pinterestVideo12 = videoList11.get("V_EXP7");
			if (pinterestVideo12 != null) {
				arrayList.add(videoToMediaFile(pinterestVideo12));
			}
		}
		Map<String, PinterestVideo> videoList12 = pinterestVideoContainer.getVideoList();
		if (videoList12 != null && (pinterestVideo = videoList12.get("V_HLSV3_MOBILE")) != null) {
			pinterestVideo.setLiveStream(true);
			arrayList.add(videoToMediaFile(pinterestVideo));
		}
		Map<String, PinterestVideo> videoList13 = pinterestVideoContainer.getVideoList();
		if (videoList13 != null) {
			PinterestVideo pinterestVideo13 = videoList13.get("V_HLSV3_WEB");
			if (pinterestVideo13 != null) {
				pinterestVideo13.setLiveStream(true);
				arrayList.add(videoToMediaFile(pinterestVideo13));
			}
		}
		Map<String, PinterestVideo> videoList14 = pinterestVideoContainer.getVideoList();
		if (videoList14 != null) {
			PinterestVideo pinterestVideo14 = videoList14.get("V_HLSV4");
			if (pinterestVideo14 != null) {
				pinterestVideo14.setLiveStream(true);
				arrayList.add(videoToMediaFile(pinterestVideo14));
			}
		}
		MediaFile mediaFile = (MediaFile) CollectionsKt.firstOrNull(arrayList);
		String id2 = mediaFile != null ? mediaFile.getId() : null;
		if (id2 == null) {
			id2 = "";
		}
		// The container's own id is passed in the second constructor argument, the slot
		// pinToMediaFile fills with the title.
		String id = pinterestVideoContainer.getId();
		MediaFile mediaFile2 = (MediaFile) CollectionsKt.firstOrNull(arrayList);
		String thumbUrl = mediaFile2 != null ? mediaFile2.getThumbUrl() : null;
		if (thumbUrl == null) {
			thumbUrl = "";
		}
		MediaFile mediaFile3 = (MediaFile) CollectionsKt.firstOrNull(arrayList);
		String mediaUrl = mediaFile3 != null ? mediaFile3.getMediaUrl() : null;
		if (mediaUrl == null) {
			mediaUrl = "";
		}
		MediaFile mediaFile4 = (MediaFile) CollectionsKt.firstOrNull(arrayList);
		Dimensions dimensions = mediaFile4 != null ? mediaFile4.getDimensions() : null;
		if (dimensions == null) {
			dimensions = new Dimensions(0, 0);
		}
		MediaFile mediaFile5 = new MediaFile(id2,
				id,
				thumbUrl,
				mediaUrl,
				dimensions,
				true,
				false,
				false,
				null,
				null,
				null,
				null,
				false,
				true,
				false,
				0,
				null,
				arrayList,
				false,
				0,
				"video/*",
				false,
				null,
				7200704,
				null);
		// Only a parent with no media URL and no children reaches the YouTube and embedded
		// marking. Its link decides both: a non-empty link marks it embedded.
		String mediaUrl2 = mediaFile5.getMediaUrl();
		if ((mediaUrl2 == null || mediaUrl2.length() == 0)) {
			Collection children = mediaFile5.getChildren();
			if (children == null || children.isEmpty()) {
				String link = mediaFile5.getLink();
				boolean isYoutube = false;
				if (link != null) {
					if (RegexUtils.matches("^(?:https?://)?(?:m\\.|www\\.)?(?:youtu\\.be/|youtube\\.com/(?:embed/|v/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$",
							link)) {
						isYoutube = true;
					}
				}
				mediaFile5.setYoutube(isYoutube);
				String link2 = mediaFile5.getLink();
				if (!(link2 == null || link2.length() == 0)) {
					mediaFile5.setEmbedded(true);
				}
			}
		}
			return mediaFile5;

	}

	/**
	 * Returns the first non-null rendition from original, orig, png, 750x, then by width down to
	 * 60x. It never returns null: a null list, or one with no renditions, yields a new empty
	 * PinterestImage.
	 */
	public static PinterestImage selectBestImage(PinterestImageList pinterestImageList) {
		PinterestImage pinterestImage = null;
		PinterestImage imageOriginal3 = pinterestImageList != null ? pinterestImageList.getImageOriginal() : null;
		if (imageOriginal3 == null) {
			PinterestImage imageOrig3 = pinterestImageList != null ? pinterestImageList.getImageOrig() : null;
			if (imageOrig3 == null) {
				PinterestImage imagePng2 = pinterestImageList != null ? pinterestImageList.getImagePng() : null;
				if (imagePng2 == null) {
					PinterestImage image750x2 = pinterestImageList != null ? pinterestImageList.getImage750x() : null;
					if (image750x2 == null) {
						PinterestImage image736x2 = pinterestImageList != null ? pinterestImageList.getImage736x() : null;
						if (image736x2 == null) {
							PinterestImage image600x2 = pinterestImageList != null ? pinterestImageList.getImage600x() : null;
							if (image600x2 == null) {
								PinterestImage image564x2 = pinterestImageList != null ? pinterestImageList.getImage564x() : null;
								if (image564x2 == null) {
									PinterestImage image474x2 = pinterestImageList != null ? pinterestImageList.getImage474x() : null;
									if (image474x2 == null) {
										PinterestImage image236x2 = pinterestImageList != null ? pinterestImageList.getImage236x() : null;
										if (image236x2 == null) {
											PinterestImage image170x2 = pinterestImageList != null ? pinterestImageList.getImage170x() : null;
											if (image170x2 == null) {
												PinterestImage image136x2 = pinterestImageList != null ? pinterestImageList.getImage136x() : null;
												if (image136x2 == null) {
													if (pinterestImageList != null) {
														pinterestImage = pinterestImageList.getImage60x();
													}
													if (pinterestImage == null) {
														pinterestImage = new PinterestImage();
													}
													return pinterestImage;
													}
												return image136x2;
												}
											return image170x2;
										} else {
											return image236x2;
											}
									} else {
										return image474x2;
										}
								} else {
									return image564x2;
									}
							} else {
								return image600x2;
								}
						} else {
							return image736x2;
							}
					} else {
						return image750x2;
						}
				} else {
					return imagePng2;
					}
			} else {
				return imageOrig3;
				}
		}
			return imageOriginal3;
	}

	/**
	 * Wraps one video rendition as a leaf MediaFile. It is marked as a YouTube link when its own
	 * URL matches the same youtu.be or youtube.com pattern used above.
	 */
	public static MediaFile videoToMediaFile(PinterestVideo video) {
		// The id is the video URL, or the thumbnail URL when the video URL is null. This gives
		// child entries a distinct id for addMediaFile's comparison whenever their URLs differ.
		String thumbnail = video.getUrl() == null ? video.getThumbnail() : video.getUrl();
		String thumbnail2 = video.getThumbnail();
		String url = video.getUrl();
		Dimensions dimensions = new Dimensions(video.getWidth(), video.getHeight());
		boolean isLiveStream = video.isLiveStream();
		String url2 = video.getUrl();
		boolean isYoutube = false;
		if (url2 != null) {
			if (RegexUtils.matches("^(?:https?://)?(?:m\\.|www\\.)?(?:youtu\\.be/|youtube\\.com/(?:embed/|v/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$",
					url2)) {
				isYoutube = true;
			}
		}
		return new MediaFile(thumbnail,
				"",
				thumbnail2,
				url,
				dimensions,
				true,
				false,
				isLiveStream,
				null,
				null,
				null,
				null,
				isYoutube,
				false,
				false,
				0,
				null,
				null,
				true,
				0,
				"video/*",
				false,
				null,
				7073600,
				null);
	}

}
