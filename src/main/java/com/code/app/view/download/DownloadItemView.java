/*
 * A row view that shows the state of one download: it resolves tint colours and status strings
 * once in the constructor and finds its child views after inflation. Callers then push updates
 * through setProgress, setETA, setSpeed and setDownloadState, which all read the same
 * DownloadItem.update snapshot and write into the shared child views. setDownloadState chooses a
 * tint and a description from the status and applies them to the button, progress bar and texts.
 * The child-view fields stay null until onFinishInflate binds them outside edit mode, so the
 * update methods work only after that.
 */
package com.code.app.view.download;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.safhelper.ContextHelper;
import com.code.app.utils.FileUtils;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.io.FileNotFoundException;
import java.util.Locale;

import app.util4.AppHelper;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public final class DownloadItemView extends ConstraintLayout
{
    public ProgressBar progressBar;
    public TextView tvPercent;
    public TextView tvDownloaded;
    public TextView tvDescription;
    public TextView tvETA;
    public TextView tvSpeed;
    public ImageButton ibDownload;
    public ImageView ivThumb;

    /**
     * Scale of the progress bar: progress fractions are multiplied by 1000, so the bar moves in
     * tenths of a percent while the label shows whole percents.
     */
    public final int maxProgress = 1000;

    /**
     * Tints are resolved once; setDownloadState starts from downloadingTint and switches to one of
     * the others depending on the status.
     */
    public final ColorStateList downloadingTint;
    public final ColorStateList normalTint;
    public final ColorStateList errorTint;
    public final ColorStateList completedTint;

    /**
     * Status strings are loaded once here, so binding an update does not look up resources again.
     */
    public final String failedMessage;
    public final String pausedMessage;
    public final String queuedMessage;
    public final String cancellingMessage;
    public final String connectingMessage;
    public final String processingMessage;
    public final String downloadingMessage;

    /**
     * When true, setDownloadState leaves the colour of the downloaded-size text unchanged; it is
     * set from AppHelper.isRedditKc() in the constructor.
     */
    public final boolean tintDownloadedText;

    public DownloadItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        Resources resources = getContext().getResources();

        //Initialize icon tints

        int downloadingColorRes = AppHelper.isRedditKc() ? R.color.colorPrimary : R.color.text_valid;

        // From API 23 the colours are resolved through ContextHelper; older releases use
        // Resources.getColor(int), which is deprecated from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            downloadingTint = ColorStateList.valueOf(ContextHelper.getResourceColor(resources, downloadingColorRes));
            normalTint = ColorStateList.valueOf(ContextHelper.getIconTintColor(resources));
            errorTint = ColorStateList.valueOf(ContextHelper.getErrorTextColor(resources));
            completedTint = ColorStateList.valueOf(ContextHelper.getCompletedTextColor(resources));
        }
        else
        {
            @SuppressWarnings("deprecation")
            int downloadingColor = resources.getColor(downloadingColorRes);
            @SuppressWarnings("deprecation")
            int normalColor = resources.getColor(R.color.colorIconTint);
            @SuppressWarnings("deprecation")
            int errorColor = resources.getColor(R.color.text_error);
            @SuppressWarnings("deprecation")
            int completedColor = resources.getColor(R.color.text_completed);

            downloadingTint = ColorStateList.valueOf(downloadingColor);
            normalTint = ColorStateList.valueOf(normalColor);
            errorTint = ColorStateList.valueOf(errorColor);
            completedTint = ColorStateList.valueOf(completedColor);
        }

        //Prepare status messages

        failedMessage = resources.getString(R.string.message_failed);

        pausedMessage = resources.getString(R.string.message_paused);

        queuedMessage = resources.getString(R.string.message_queued);

        cancellingMessage = resources.getString(R.string.message_cancelling);

        connectingMessage = resources.getString(R.string.message_connecting);

        downloadingMessage = resources.getString(R.string.message_downloading);

        resources.getString(R.string.message_completed);

        processingMessage = resources.getString(R.string.message_processing);

        tintDownloadedText = AppHelper.isRedditKc();
    }

    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();

        // In the layout editor preview the lookups are skipped, so every child-view field stays
        // null there.
        if (isInEditMode()) return;

        setProgressBar(findViewById(R.id.progressBar));
        setTvPercent(findViewById(R.id.tvPercent));
        setTvDownloaded(findViewById(R.id.tvDownloaded));
        setTvDescription(findViewById(R.id.tvDescription));
        setTvETA(findViewById(R.id.tvETA));
        setTvSpeed(findViewById(R.id.tvSpeed));
        setIbDownload(findViewById(R.id.ibDownload));
        setIvThumb(findViewById(R.id.ivThumb));

        // The maximum must equal maxProgress, because setProgress scales the fraction by the same
        // constant.
        getProgressBar().setMax(maxProgress);
    }

    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    public final void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final TextView getTvPercent() {
        return tvPercent;
    }

    public final void setTvPercent(TextView tvPercent) {
        this.tvPercent = tvPercent;
    }

    public final TextView getTvDownloaded() {
        return tvDownloaded;
    }

    public final void setTvDownloaded(TextView tvDownloaded) {
        this.tvDownloaded = tvDownloaded;
    }

    public final TextView getTvDescription() {
        return tvDescription;
    }

    public final void setTvDescription(TextView tvDescription) {
        this.tvDescription = tvDescription;
    }

    public final TextView getTvETA() {
        return tvETA;
    }

    public final void setTvETA(TextView tvETA) {
        this.tvETA = tvETA;
    }

    public final TextView getTvSpeed() {
        return tvSpeed;
    }

    public final void setTvSpeed(TextView tvSpeed) {
        this.tvSpeed = tvSpeed;
    }

    public final ImageButton getIbDownload() {
        return ibDownload;
    }

    public final void setIbDownload(ImageButton ibDownload) {
        this.ibDownload = ibDownload;
    }

    public final ImageView getIvThumb() {
        return ivThumb;
    }

    public final void setIvThumb(ImageView ivThumb) {
        this.ivThumb = ivThumb;
    }

    public final void setProgress(@NonNull DownloadItem download)
    {
        // The progress is treated as a fraction. For example, 0.4567 becomes 456 of 1000 on the
        // bar, and 45 on the label below, shown as "45%".
        getProgressBar().setProgress((int) (download.update.getDownloadProgress() * maxProgress));

        int percent = (int) (download.update.getDownloadProgress() * 100);

        // A negative progress, as when it cannot be computed, leaves the percent label empty
        // instead of showing a negative number.
        getTvPercent().setText(percent < 0 ? "" : String.format(Locale.US, "%d%%", percent));

        // When the downloaded bytes are not below the total, for example when finished or when the
        // total is 0, only the total size is shown.
        if (download.update.getDownloadedBytes() < download.update.getTotalSize())
            getTvDownloaded().setText(FileUtils.formatProgress(download.update.getDownloadedBytes(), download.update.getTotalSize()));
        else
            getTvDownloaded().setText(FileUtils.formatFileSize(download.update.getTotalSize()));
    }

    /**
     * The ETA is shown only while the status is DOWNLOADING; in any other state the view is set to
     * GONE, so it takes no layout space.
     */
    public final void setETA(@NonNull DownloadItem downloadItem)
    {
        if (downloadItem.update.getStatus() == DownloadStatus.DOWNLOADING)
        {
            String eta;

            // While no bytes have arrived, the connecting message takes the place of a time
            // estimate.
            if (downloadItem.update.getDownloadedBytes() == 0L)
            {
                eta = connectingMessage;
            }
            else
            {
                long etaMillis = downloadItem.update.getEtaInMilliSeconds();

                // A negative estimate means none is available, so the text is cleared.
                if (etaMillis < 0L)
                {
                    eta = "";
                }
                else
                {
                    // The milliseconds are split into hours, minutes and seconds. For example,
                    // 3,725,000 ms gives 3725 s, which is 1 h with 125 s left, then 2 m 5 s, so
                    // the text is "ETA 1h 2m".
                    int totalSeconds = (int) (etaMillis / 1000);
                    long hours = totalSeconds / 3600;
                    int remainingSeconds = totalSeconds - (int) (3600 * hours);
                    long minutes = remainingSeconds / 60;
                    int seconds = remainingSeconds - (int) (60 * minutes);

                    // Only the two largest units are shown: with hours the seconds are dropped.
                    // 125,000 ms would print "ETA  2m  5s", because %2d pads each number to two
                    // characters.
                    if (hours > 0L)
                        eta = String.format(Locale.US, "ETA %dh %dm", hours, minutes);
                    else if (minutes > 0L)
                        eta = String.format(Locale.US, "ETA %2dm %2ds", minutes, seconds);
                    else
                        eta = String.format(Locale.US, "ETA %ds", seconds);
                }
            }

            getTvETA().setText(eta);

            getTvETA().setTextColor(normalTint.getDefaultColor());

            // Visibility is changed only when it differs, so frequent updates do not set it again
            // each time.
            if (getTvETA().getVisibility() != VISIBLE)
                getTvETA().setVisibility(VISIBLE);
        }
        else
        {
            if (getTvETA().getVisibility() != GONE)
                getTvETA().setVisibility(GONE);
        }
    }

    public final void setSpeed(@NonNull DownloadItem downloadItem)
    {
        if (downloadItem.update.getStatus() == DownloadStatus.DOWNLOADING)
        {
            long speed = downloadItem.update.getDownloadedBytesPerSecond();
            String speedText;

            if (speed < 0L)
            {
                speedText = "";
            }
            else
            {
                // The units step by 1000, not 1024. For example, 850 B/s gives 0.85 KB and stays
                // "850 B/s", while 1,500 B/s gives 1.5 KB and goes through
                // FileUtils.DECIMAL_FORMAT as KB/s.
                double kiloBytes = speed / 1000.0;
                double megaBytes = kiloBytes / 1000.0;

                if (megaBytes >= 1.0)
                    speedText = String.format(Locale.US, "%s MB/s", FileUtils.DECIMAL_FORMAT.format(megaBytes));
                else if (kiloBytes >= 1.0)
                    speedText = String.format(Locale.US, "%s KB/s", FileUtils.DECIMAL_FORMAT.format(kiloBytes));
                else
                    speedText = String.format(Locale.US, "%d B/s", speed);
            }

            getTvSpeed().setText(speedText);

            if (getTvSpeed().getVisibility() != VISIBLE)
                getTvSpeed().setVisibility(VISIBLE);
        }
        else
        {
            if (getTvSpeed().getVisibility() != GONE)
                getTvSpeed().setVisibility(GONE);
        }
    }

    public final void setDownloadState(@NonNull DownloadItem downloadItem)
    {
        // Cases that do not assign a tint keep this downloading tint.
        ColorStateList tint = downloadingTint;
        String description;
        boolean playIconSelected;

        // Cases are DownloadStatus ordinal values
        switch (downloadItem.update.getStatus().ordinal())
        {
            // Shows the item's metadata, or an empty string when it is null, with the normal tint
            // and the button not selected.
            case 5:
                description = downloadItem.update.getMetadata();
                if (description == null) description = "";
                tint = normalTint;
                playIconSelected = false;
                break;

            // Keeps the downloading tint but leaves the button not selected.
            case 12:
                description = processingMessage;
                playIconSelected = false;
                break;

            // Both ordinals share the connecting text; these two and case 4 are the only ones that
            // select the button.
            case 2:
            case 3:
                description = connectingMessage;
                playIconSelected = true;
                break;

            case 4:
                description = downloadingMessage;
                playIconSelected = true;
                break;

            case 7:
                description = cancellingMessage;
                tint = normalTint;
                playIconSelected = false;
                break;

            case 6:
            case 8:
                description = pausedMessage;
                tint = normalTint;
                playIconSelected = false;
                break;

            case 11:
            {
                // The file-too-large check comes first. Next, a FileNotFoundException counts
                // whether it is the error itself or its direct cause; anything else, including a
                // null error, gets the generic failure text.
                Throwable error = downloadItem.update.getError();

                if (AppHelper.isFileTooLarge(error))
                    description = getContext().getString(R.string.error_download_item_file_too_large);
                else if (error instanceof FileNotFoundException
                        || (error != null && error.getCause() instanceof FileNotFoundException))
                    description = getContext().getString(R.string.error_download_item_file_not_found);
                else
                    description = failedMessage;

                tint = errorTint;
                playIconSelected = false;
                break;
            }

            // Any ordinal not listed above falls back to the queued text with the normal tint.
            default:
                description = queuedMessage;
                tint = normalTint;
                playIconSelected = false;
                break;
        }

        // The chosen tint and selection are applied to the button, the progress bar and, unless
        // tintDownloadedText is set, the downloaded-size text.
        getIbDownload().setImageTintList(tint);
        getIbDownload().setSelected(playIconSelected);

        getProgressBar().setProgressTintList(tint);

        if (!tintDownloadedText) getTvDownloaded().setTextColor(tint);

        @ColorInt int color = tint.getDefaultColor();

        getTvDescription().setText(description);
        getTvDescription().setTextColor(color);
        getTvDescription().setVisibility(VISIBLE);

        // Glide loads the download's own thumbnail, or the display thumbnail when that is empty.
        // The transparent placeholder keeps the slot blank while loading.
        if (downloadItem.update.getStatus() == DownloadStatus.COMPLETED)
        {
            Glide.with(this)
                    .load(TextUtils.isEmpty(downloadItem.update.getDownloadThumb()) ? downloadItem.update.getDisplayThumb() : downloadItem.update.getDownloadThumb())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().placeholder(R.color.transparent))
                    .into(getIvThumb());
        }

        // The size text is redrawn only when a positive total is known. The choice between "x of
        // y" and the plain total mirrors setProgress.
        if (downloadItem.update.getTotalSize() > 0L)
        {
            if (downloadItem.update.getDownloadedBytes() < downloadItem.update.getTotalSize())
                getTvDownloaded().setText(FileUtils.formatProgress(downloadItem.update.getDownloadedBytes(), downloadItem.update.getTotalSize()));
            else
                getTvDownloaded().setText(FileUtils.formatFileSize(downloadItem.update.getTotalSize()));
        }
        else if (downloadItem.update.getStatus() == DownloadStatus.COMPLETED)
        {
            // Completed with no positive total: the file-not-found text, in the error tint, and
            // completedTint on the bar replace what the switch applied. These lines must run after
            // the general tinting above to take effect.
            getTvDownloaded().setText(R.string.error_file_not_found);
            
            if (!tintDownloadedText) getTvDownloaded().setTextColor(errorTint);
            
            getProgressBar().setProgressTintList(completedTint);
        }
    }

    /**
     * Shows a free-form message in the normal tint, whatever the download's status; the button,
     * bar and other texts are left as they were.
     */
    public final void setDownloadStatusMessage(@NonNull String message)
    {
        @ColorInt int color = normalTint.getDefaultColor();

        getTvDescription().setText(message);
        getTvDescription().setTextColor(color);
        getTvDescription().setVisibility(VISIBLE);
    }
}
