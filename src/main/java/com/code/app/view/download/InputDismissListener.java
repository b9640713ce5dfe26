/*
 * Dialog dismiss handler that moves the input view one image forward when mode is 0 and one image
 * back otherwise, then stores show_next_image_prompt as true.
 */
package com.code.app.view.download;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class InputDismissListener implements DialogInterface.OnDismissListener {
	/**
	 * 0 shows the next image on dismiss,
	 * any other value shows the previous image
	 */
	public final int mode;
	public final DownloadInputView inputView;
	public final SharedPreferences preferences;

	public InputDismissListener(
	    final DownloadInputView inputView,
			final SharedPreferences preferences,
			final int mode
	) {
		this.mode = mode;
		this.inputView = inputView;
		this.preferences = preferences;
	}

	@Override
	public void onDismiss(final DialogInterface dialogInterface) {
		// Negative and positive nonzero modes alike take the default branch.
		switch (mode) {
			case 0: {
				inputView.nextImage();

				final SharedPreferences.Editor editor =
						preferences.edit();
				// Both branches write the same flag; apply commits it asynchronously and reports
				// no failure.
				editor.putBoolean("show_next_image_prompt", true);
				editor.apply();
				break;
			}

			default: {
				inputView.previousImage();

				final SharedPreferences.Editor editor =
						preferences.edit();
				editor.putBoolean("show_next_image_prompt", true);
				editor.apply();
				break;
			}
		}
	}
}
