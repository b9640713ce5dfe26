// Stand-in for a shrunk androidx lifecycle-viewmodel-ktx internal (ViewModelKt) that com/code/app/view/download/DownloadListViewModel.java uses.
package com.google.android.gms.internal.consent_sdk;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class x_2 {
    private x_2() {
    }

    /** viewModelScope: the scope cancelled when the view model is cleared. */
    public static CoroutineScope C(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** A duration in milliseconds as m:ss or h:mm:ss (app/download/FileInfoListAdapter.java: the end-time hint). */
    public static String q(long millis) {
        return lang.StringRules.formatDuration(millis);
    }

    /** The work id of a job's spec (app/init/DispatchRunnable.java). */
    public static app.data.WorkId r(Object spec) {
        return new app.data.WorkId(String.valueOf(spec));
    }

    /** (ExoPlayer GlUtil.checkGlException) Throws GraphicsException(message) unless expression holds (app/ads/DocumentStorage.java). */
    public static void i(String message, boolean expression) throws graphics.GraphicsException {
        if (!expression) {
            throw new graphics.GraphicsException(message);
        }
    }

    /** (ExoPlayer GlUtil.checkGlError) Throws GraphicsException listing every pending GL error (app/ads/DocumentStorage.java). */
    public static void h() throws graphics.GraphicsException {
        StringBuilder errors = new StringBuilder();
        boolean found = false;
        int error;
        while ((error = android.opengl.GLES20.glGetError()) != android.opengl.GLES20.GL_NO_ERROR) {
            if (found) {
                errors.append('\n');
            }
            errors.append("glError: ").append(android.opengl.GLU.gluErrorString(error));
            found = true;
        }
        if (found) {
            throw new graphics.GraphicsException(errors.toString());
        }
    }
}
