/*
 * Reacts to a click by reading the URL typed into the DownloadInputView and handing it to
 * DownloadController. A URL that DownloadController.isYoutubeUrl accepts gets the controller's
 * error instead of a fetch. Empty text does nothing. Any other text clears the view's file list,
 * starts fetchFileInfo and shows a short retrying toast. Both type values run these same steps.
 */
package com.code.app.view.download;

import android.view.View;
import android.widget.Toast;

import checks.Preconditions;

import com.google.android.gms.internal.ads.t50;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.ArrayList;

public final class DownloadUrlClickListener implements View.OnClickListener {
    public final int type;
    public final t50 contentView;
    public final DownloadController owner;

    public DownloadUrlClickListener(t50 contentView, DownloadController owner, int type) {
        this.type = type;
        this.contentView = contentView;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                t50 contentView = this.contentView;
                DownloadController owner = this.owner;
                Preconditions.checkNotNullParameter(contentView, "$contentView");
                Preconditions.checkNotNullParameter(owner, "this$0");
                // Read at click time, so the current text is used.
                String downloadUrl = ((DownloadInputView) contentView.a).getEtDownloadURL().getText().toString();
                // Checked before the length test, so a matching URL never reaches fetchFileInfo.
                if (DownloadController.isYoutubeUrl(downloadUrl)) {
                    owner.showYoutubeError(downloadUrl);
                    return;
                } else if (downloadUrl.length() > 0) {
                    DownloadInputView downloadInputView = owner.downloadInputView;
                    if (downloadInputView != null) {
                        // The file list is replaced with an empty one before the fetch starts; if
                        // downloadInputView is null, the fetch still runs.
                        downloadInputView.setFileList(new ArrayList<>());
                    }
                    owner.fetchFileInfo(downloadUrl);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(owner.getContext(), R.string.message_retrying, 0).show();
                    return;
                } else {
                    return;
                }
            default:
                // Any type other than 0 repeats the case-0 steps.
                t50 contentView2 = this.contentView;
                DownloadController owner2 = this.owner;
                Preconditions.checkNotNullParameter(contentView2, "$contentView");
                Preconditions.checkNotNullParameter(owner2, "this$0");
                String downloadUrl2 = ((DownloadInputView) contentView2.a).getEtDownloadURL().getText().toString();
                if (DownloadController.isYoutubeUrl(downloadUrl2)) {
                    owner2.showYoutubeError(downloadUrl2);
                    return;
                } else if (downloadUrl2.length() > 0) {
                    DownloadInputView downloadInputView2 = owner2.downloadInputView;
                    if (downloadInputView2 != null) {
                        downloadInputView2.setFileList(new ArrayList<>());
                    }
                    owner2.fetchFileInfo(downloadUrl2);
                    Toast.makeText(owner2.getContext(), R.string.message_retrying, 0).show();
                    return;
                } else {
                    return;
                }
        }
    }
}
