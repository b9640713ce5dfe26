/*
 * Handles three buttons tied to the download input view, chosen by type. Type 0 toggles the
 * willDownload flag of every listed file, type 1 moves the view to the next image, and any other
 * value moves it to the previous one. Each branch reads the controller's current downloadInputView
 * at click time and does nothing when it is null. The image branches check show_next_image_prompt
 * in the default preferences and move at once only when it is true. Otherwise they build a prompt
 * callback holding the view and the preferences and pass it on.
 */
package com.code.app.view.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import checks.Preconditions;
import fileadapter.DownloadCounter;
import prefs.PreferenceStore;

import com.code.app.downloader.model.FileInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class InputClickListener implements View.OnClickListener {
    public final int type;
    public final DownloadController owner;

    public InputClickListener(DownloadController owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DownloadController owner = this.owner;
                Preconditions.checkNotNullParameter(owner, "this$0");
                DownloadInputView downloadInputView = owner.downloadInputView;
                if (downloadInputView != null) {
                    app.download.FileInfoListAdapter adapter = downloadInputView.adapter;
                    if (adapter != null) {
                        List list = adapter.data;
                        Preconditions.checkNotNullExpressionValue(list, "getData(...)");
                        // Starts as select-all and becomes false only when the selected count
                        // equals downloadCounter.a(). Example: with 3 files, 2 selected and a()
                        // returning 3, all are set; with 3 selected, all are cleared.
                        boolean selectAll = true;
                        int selectedCount;
                        // An empty list counts as 0 selected without iterating.
                        if ((list instanceof Collection) && list.isEmpty()) {
                            selectedCount = 0;
                        } else {
                            Iterator it = list.iterator();
                            selectedCount = 0;
                            while (it.hasNext()) {
                                // Counts files whose willDownload is true. An increment that wraps
                                // past Integer.MAX_VALUE turns negative and throws
                                // ArithmeticException.
                                if (((FileInfo) it.next()).isWillDownload() && (selectedCount = selectedCount + 1) < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        DownloadCounter downloadCounter = downloadInputView.adapter;
                        if (downloadCounter != null) {
                            if (selectedCount == downloadCounter.a()) {
                                selectAll = false;
                            }
                            DownloadCounter downloadCounter2 = downloadInputView.adapter;
                            if (downloadCounter2 != null) {
                                int itemCount = downloadCounter2.a();
                                // Positions 0 up to a() - 1 are read through getItem; null items
                                // are skipped and the rest all get the same selectAll value.
                                for (int position = 0; position < itemCount; position++) {
                                    DownloadCounter downloadCounter3 = downloadInputView.adapter;
                                    if (downloadCounter3 != null) {
                                        FileInfo fileInfo = (FileInfo) downloadCounter3.getItem(position);
                                        if (fileInfo != null) {
                                            fileInfo.setWillDownload(selectAll);
                                        }
                                    } else {
                                        // If the adapter is absent at any of these reads,
                                        // throwUninitializedPropertyAccess is called with
                                        // 'adapter', followed by throw null, so the click never
                                        // completes normally.
                                        Preconditions.throwUninitializedPropertyAccess("adapter");
                                        throw null;
                                    }
                                }
                                androidx.recyclerview.widget.i0_2 downloadCounter4 = downloadInputView.adapter;
                                if (downloadCounter4 != null) {
                                    // Called once, after all flags are set, not once per item.
                                    downloadCounter4.d();
                                } else {
                                    Preconditions.throwUninitializedPropertyAccess("adapter");
                                    throw null;
                                }
                            } else {
                                Preconditions.throwUninitializedPropertyAccess("adapter");
                                throw null;
                            }
                        } else {
                            Preconditions.throwUninitializedPropertyAccess("adapter");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitializedPropertyAccess("adapter");
                        throw null;
                    }
                }
                return;
            case 1:
                DownloadController owner2 = this.owner;
                Preconditions.checkNotNullParameter(owner2, "this$0");
                DownloadInputView nextInputView = owner2.downloadInputView;
                if (nextInputView != null) {
                    // Read from the default preferences of the view's context on every click, so a
                    // stored change takes effect on the next click.
                    SharedPreferences nextPreferences = PreferenceStore.getDefault(nextInputView.getContext());
                    // The flag defaults to false, so with nothing stored the prompt path below
                    // runs instead of the move.
                    if (nextPreferences.getBoolean("show_next_image_prompt", false)) {
                        nextInputView.nextImage();
                        return;
                    }
                    Context nextContext = nextInputView.getContext();
                    Preconditions.checkNotNullExpressionValue(nextContext, "getContext(...)");
                    // No move happens on this path; NextImagePromptCallback receives the view and
                    // the same preferences object.
                    com.bumptech.glide.d_2.a(nextContext, null, new NextImagePromptCallback(nextInputView, nextPreferences));
                    return;
                }
                return;
            default:
                DownloadController owner3 = this.owner;
                Preconditions.checkNotNullParameter(owner3, "this$0");
                DownloadInputView previousInputView = owner3.downloadInputView;
                if (previousInputView != null) {
                    SharedPreferences previousPreferences = PreferenceStore.getDefault(previousInputView.getContext());
                    // Mirrors case 1 with previousImage and PreviousImagePromptCallback; both
                    // directions share the same preference key.
                    if (previousPreferences.getBoolean("show_next_image_prompt", false)) {
                        previousInputView.previousImage();
                        return;
                    }
                    Context previousContext = previousInputView.getContext();
                    Preconditions.checkNotNullExpressionValue(previousContext, "getContext(...)");
                    com.bumptech.glide.d_2.a(previousContext, null, new PreviousImagePromptCallback(previousInputView, previousPreferences));
                    return;
                }
                return;
        }
    }
}
