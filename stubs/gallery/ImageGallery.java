// Stand-in for the Stfalcon viewer's ImagesPagerAdapter: one page per image, each a zoomable image in its holder.
package gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import zoom.ImageZoomer;

public final class ImageGallery extends PagerAdapter {
  private final Context context;
  public final List images;
  private final ImageLoader loader;
  private final ViewHolderFactory factory;
  private final boolean zoomingAllowed;
  /** The holders of the pages now in the pager. */
  public final List<GalleryItem> items = new ArrayList<>();

  public ImageGallery(Context context, List images, ImageLoader loader, ViewHolderFactory factory, boolean zoomingAllowed) {
    this.context = context;
    this.images = images;
    this.loader = loader;
    this.factory = factory;
    this.zoomingAllowed = zoomingAllowed;
  }

  @Override
  public int getCount() {
    return images.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return object instanceof GalleryItem && ((GalleryItem) object).itemView == view;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ImageZoomer zoomer = new ImageZoomer(context);
    zoomer.setEnabled(zoomingAllowed);
    GalleryItem holder = factory != null ? factory.createViewHolder(zoomer) : new ImagePage(zoomer);
    holder.zoomer = zoomer;
    Object image = images.get(position);
    load(zoomer, image);
    holder.position = position;
    holder.bind(position, image);
    container.addView(holder.itemView);
    items.add(holder);
    return holder;
  }

  private GalleryItem primary;

  /** Tells the pages which one is on screen. */
  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
    GalleryItem current = (GalleryItem) object;
    if (current != primary) {
      if (primary != null) {
        primary.setActive(false);
      }
      primary = current;
      if (current != null) {
        current.setActive(true);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void load(ImageView view, Object image) {
    if (loader != null) {
      loader.loadImage(view, image);
    } else {
      // With no ImageLoader, this stub loads through Glide, whereas Stfalcon's viewer always takes
      // a loader.
      Glide.with(context).load(image).into(view);
    }
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    GalleryItem holder = (GalleryItem) object;
    if (holder == primary) {
      holder.setActive(false);
      primary = null;
    }
    holder.unbind();
    holder.onAttach();
    container.removeView(holder.itemView);
    items.remove(holder);
  }

  /** Whether the page at position is zoomed in. */
  public boolean isScaled(int position) {
    for (GalleryItem item : items) {
      if (item.position == position && item.zoomer != null) {
        return item.zoomer.isScaled();
      }
    }
    return false;
  }

  /** Zooms the page at position back out. */
  public void resetScale(int position) {
    for (GalleryItem item : items) {
      if (item.position == position && item.zoomer != null) {
        ImageZoomer zoomer = item.zoomer;
        zoomer.transformer.zoomTo(zoomer.getMinimumScale(), zoomer.getRight() / 2, zoomer.getBottom() / 2, true);
      }
    }
  }
}
