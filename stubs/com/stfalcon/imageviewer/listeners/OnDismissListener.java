// Stand-in for the Stfalcon viewer's OnDismissListener.
package com.stfalcon.imageviewer.listeners;

public interface OnDismissListener {
  void onDismiss();
}
