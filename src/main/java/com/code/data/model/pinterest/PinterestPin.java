package com.code.data.model.pinterest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One pin of a Pinterest page: its images, its videos, and for multi-image pins the carousel
 * slots or the story pin pages. A carousel slot is itself read as a pin.
 */
public final class PinterestPin {

   private String id = "";
   private String title = "";
   private String link;
   private PinterestImageList images;
   private PinterestVideoContainer videos;
   @SerializedName("is_video")
   private Boolean isVideo;
   @SerializedName("carousel_data")
   private Carousel carousel;
   @SerializedName("story_pin_data")
   private StoryPinData storyPinData;

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title != null ? this.title : "";
   }

   public final String getLink() {
      return this.link;
   }

   public final PinterestImageList getImages() {
      return this.images;
   }

   public final PinterestVideoContainer getVideos() {
      return this.videos;
   }

   public final Boolean isVideo() {
      return this.isVideo;
   }

   public final Carousel getCarousel() {
      return this.carousel;
   }

   public final StoryPinData getStoryPinData() {
      return this.storyPinData;
   }

   /** The images of a carousel pin, one pin-like slot each. */
   public static final class Carousel {
      @SerializedName("carousel_slots")
      private List<PinterestPin> carouselSlots;

      public final List<PinterestPin> getCarouselSlots() {
         return this.carouselSlots;
      }
   }

   /** The pages of a story pin. */
   public static final class StoryPinData {
      private List<StoryPinPage> pages;

      public final List<StoryPinPage> getPages() {
         return this.pages;
      }
   }

   /** One story pin page: either a list of blocks, or one image or video of its own. */
   public static final class StoryPinPage {
      private List<StoryPinBlock> blocks;
      private ImageHolder image;
      private PinterestVideoContainer video;

      public final List<StoryPinBlock> getBlocks() {
         return this.blocks;
      }

      public final ImageHolder getImage() {
         return this.image;
      }

      public final PinterestVideoContainer getVideo() {
         return this.video;
      }
   }

   /** One block of a story pin page, holding an image, a video or both. */
   public static final class StoryPinBlock {
      private ImageHolder image;
      private PinterestVideoContainer video;

      public final ImageHolder getImage() {
         return this.image;
      }

      public final PinterestVideoContainer getVideo() {
         return this.video;
      }
   }

   /** An "image" object of a story pin: its renditions. */
   public static final class ImageHolder {
      private PinterestImageList images;

      public final PinterestImageList getImages() {
         return this.images;
      }
   }
}
