// Stand-in for the Stfalcon viewer's OnImageChangeListener.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
  void onImageChange(int position);
}
