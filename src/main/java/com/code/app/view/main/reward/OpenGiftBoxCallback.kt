/*
 * Forwards a call to onOpenGiftBox, and does nothing when it is null.
 */
package com.code.app.view.main.reward

class OpenGiftBoxCallback(
    private val onOpenGiftBox: (() -> Unit)?
) : () -> Unit
{
    override fun invoke()
    {
        onOpenGiftBox?.invoke()
    }
}
