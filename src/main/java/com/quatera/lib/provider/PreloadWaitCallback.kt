/*
 * Handles the result of one ad source's preload-and-wait during a walk through a queue of sources.
 * Success ends the walk, and anything else logs the failure and moves on.
 */
package com.quatera.lib.provider

import com.quatera.lib.AdSource
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import com.quatera.lib.AdMarker
import java.util.LinkedList

class PreloadWaitCallback(
    private val self: AdSource,
    private val queue: AdSourceQueue,
    private val ads: LinkedList<AdSource>,
    private val onFinished: Function1<String?, Unit>
) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        // Success needs both a null error and a loaded source, so a null error on an unloaded
        // source still counts as a failure.
        if (p1 == null && self.isLoaded) {
            onFinished.invoke(null)
        } else {
            AdMarker.log(
                "Ad source preload and wait error or no reward available " + self.getIdentity()
                    .id + ", error " + p1
            )
            // Fall through to the next ad source in the queue
            queue.preloadAndWait(ads, onFinished)
        }
    }
}
