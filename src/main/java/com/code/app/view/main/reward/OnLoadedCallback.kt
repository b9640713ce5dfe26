package com.code.app.view.main.reward

import binding.DownloadItemContentBinding

class OnLoadedCallback(
    private val onLoaded: ((String) -> Unit)?,
    private val thisApply: DownloadItemContentBinding
) : () -> Unit
{
    override fun invoke()
    {
        // The content value is read when the callback runs, not when it is created.
        onLoaded?.invoke(thisApply.content.loadedValue())
    }
}
