package helpers;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.code.app.safhelper.StorageOperations;

import kotlin.jvm.functions.Function1;

/** Screen helpers of the downloads list (toasts through bindings.BindingAdapters, folder access). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void showMessage(Context context, CharSequence message) {
        bindings.BindingAdapters.showMessage(context, message);
    }

    /**
     * Asks for a download folder through storage: with ask, the permission explanation first;
     * onFolder receives the chosen folder's path ("" when none). mask is Kotlin's default-argument
     * mask of the original call.
     */
    public static void requestStorageAccess(StorageOperations storage, FragmentActivity activity, boolean ask,
            Function1 onFolder, int mask) {
        storage.requestStorage(activity, null, null, ask, onFolder);
    }
}
