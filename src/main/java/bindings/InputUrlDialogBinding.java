package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the input-url dialog included in the download list layout; only its root is looked up.
 */
public final class InputUrlDialogBinding implements ViewBinding {
  public final View rootView;

  private InputUrlDialogBinding(View rootView) {
    this.rootView = rootView;
  }

  public static InputUrlDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new InputUrlDialogBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
