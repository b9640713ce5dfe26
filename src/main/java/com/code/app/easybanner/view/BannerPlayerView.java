/*
 * Plays a single looping video, from a web address or a local file, inside an ExoPlayer styled
 * view. setVideo builds a PlaybackController on first use, attaches this view to it and then hands
 * it one MediaEntry whose MIME type comes from the file extension. onDetachedFromWindow releases
 * that controller and clears the field, so the next setVideo starts again with a new one.
 * onFinishInflate applies the zoom resize mode and the controller timing once the layout is
 * inflated.
 */
package com.code.app.easybanner.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.MimeTypeMap;

import checks.Preconditions;

import com.bumptech.glide.d_2;
import com.google.android.exoplayer2.C;
import com.code.app.mediaplayer.PlaybackController;
import com.code.app.mediaplayer.StyledPlayerHolder;
import com.code.app.mediaplayer.RepeatMode;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;


import model.MediaEntry;

public final class BannerPlayerView extends StyledPlayerView {
    /**
     * Null until the first setVideo call, and null again after the view detaches. While set, it is
     * owned by this view and released only in onDetachedFromWindow.
     */
    public PlaybackController player;

    public BannerPlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Preconditions.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlaybackController playbackController = this.player;
        if (playbackController != null) {
            playbackController.release();
        }
        // Clearing the field after release makes the next setVideo build a fresh controller
        // instead of reusing a released one.
        this.player = null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor only previews the view, so no player settings are applied there.
        if (isInEditMode()) {
            return;
        }
        // 4 is ExoPlayer's zoom resize mode, which fills the view and crops the video as needed.
        setResizeMode(4);
        setControllerAutoShow(false);
        setControllerShowTimeoutMs(3000);
        setUseArtwork(true);
    }

    /**
     * Only 1 maps to resize mode 0 (fit, letterboxed); every other value, 0 included, gives zoom
     * (4).
     */
    public final void setScaleType(int i10) {
        setResizeMode(i10 == 1 ? 0 : 4);
    }

    public final void setVideo(String str) {
        Preconditions.checkNotNullParameter(str, "url");
        // Only the first call builds the player; later calls keep the existing one and just swap
        // the media.
        if (this.player == null) {
            Context applicationContext = getContext().getApplicationContext();
            Preconditions.checkNotNullValue(applicationContext, "getApplicationContext(...)");
            Object companion = PlaybackController.Companion;
            Context applicationContext2 = applicationContext.getApplicationContext();
            Preconditions.checkNotNullValue(applicationContext2, "getApplicationContext(...)");
            int i10 = C.AUDIO_CONTENT_TYPE_MOVIE;
            PlaybackController newPlayer = this.player = new PlaybackController(applicationContext2, i10, 1, false, true);
            // Repeating the whole list makes the single banner video loop without end.
            RepeatMode selectedMode = RepeatMode.ALL;
            newPlayer.setRepeatMode(selectedMode);
            PlaybackController playbackController = this.player;
            if (playbackController != null) {
                playbackController.addPlayerViewSwitcher(new StyledPlayerHolder(this));
            }
            PlaybackController playbackController2 = this.player;
            if (playbackController2 != null) {
                d_2.R(playbackController2, 0.0f, false, 0L, 30);
            }
        }
        if (StringsKt.startsWith(str, "http", false)) {
            Uri uri = Uri.parse(str);
            String str2 = "";
            String path = uri.getPath();
            if (path != null) {
                // Takes the extension from the last path segment, for example "/media/clip.mp4"
                // gives "clip.mp4" and then "mp4"; a segment with no dot, such as "/stream/abc",
                // is used whole and gives "abc".
                String afterSlash = StringsKt.substringAfterLast(path, "/", path);
                str2 = StringsKt.substringAfterLast(afterSlash, ".", afterSlash);
            }
            PlaybackController playbackController3 = this.player;
            if (playbackController3 != null) {
                MediaEntry[] mediaItemArr = new MediaEntry[1];
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(str2);
                // Extensions the platform does not know, and paths with no usable extension, fall
                // back to video/mp4, so every item carries a MIME type.
                if (mimeTypeFromExtension == null) {
                    mimeTypeFromExtension = "video/mp4";
                }
                mediaItemArr[0] = new MediaEntry(0, "", uri, mimeTypeFromExtension, null);
                d_2.P(playbackController3, CollectionsKt.listOf(mediaItemArr), false, 14);
            }
        } else {
            File file = new File(StringsKt.replace(str, "file://", "", false));
            PlaybackController playbackController4 = this.player;
            if (playbackController4 != null) {
                MediaEntry[] mediaItemArr2 = new MediaEntry[1];
                Uri fromFile = Uri.fromFile(file);
                Preconditions.checkNotNullValue(fromFile, "fromFile(...)");
                // getExtension takes the text after the last dot of the file name, so "a.webm"
                // looks up "webm".
                String mimeTypeFromExtension2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file));
                if (mimeTypeFromExtension2 == null) {
                    mimeTypeFromExtension2 = "video/mp4";
                }
                mediaItemArr2[0] = new MediaEntry(0, "", fromFile, mimeTypeFromExtension2, null);
                d_2.P(playbackController4, CollectionsKt.listOf(mediaItemArr2), false, 14);
            }
        }
        PlaybackController playbackController5 = this.player;
        if (playbackController5 != null) {
            playbackController5.playPrevious();
        }
    }
}
