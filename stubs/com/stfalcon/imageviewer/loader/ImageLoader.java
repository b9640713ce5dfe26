// Stand-in for the Stfalcon viewer's ImageLoader: puts one item's picture into an ImageView.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
  void loadImage(ImageView imageView, T image);
}
