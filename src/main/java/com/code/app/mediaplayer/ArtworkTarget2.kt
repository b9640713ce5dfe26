package com.code.app.mediaplayer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Ref
import model.MediaEntry
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image load target that pushes the loaded artwork, or the default artwork on failure, into the session metadata for [mediaItem].
 */
class ArtworkTarget2(widthPx: Ref.IntRef, heightPx: Ref.IntRef, val player: PlaybackController, val mediaItem: MediaEntry) :
    CustomTarget<Bitmap>(
        widthPx.element,
        heightPx.element
    ) {
    /**
     * Pushes the given bitmap. The target size was fixed from the refs at construction, so later
     * changes to them are not seen.
     */
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        PlaybackController.updateSessionMetadata(player, mediaItem, resource)
    }

    override fun onLoadFailed(drawable: Drawable?) {
        // Falls back to the bitmap from errorArtResId for the same media item.
        val defaultBitmap = player.getDrawableBitmap(player.errorArtResId)
        PlaybackController.updateSessionMetadata(player, mediaItem, defaultBitmap)
    }

    /**
     * Leaves the session metadata unchanged.
     */
    override fun onLoadCleared(drawable: Drawable?) {
    }

}
