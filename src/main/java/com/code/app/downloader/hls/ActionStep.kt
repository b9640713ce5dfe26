package com.code.app.downloader.hls

/**
 * Only index 1 sleeps, for one second. Indices 2 to 6 return Unit at once, and any index above 7
 * yields null.
 */
class ActionStep(val index: Int) : () -> Any? {
    private fun pause() { if (index == 1) Thread.sleep(1000) }

    override fun invoke(): Any? {
        return when (index) {
            0 -> HlsDownloadManager()
            1,2,3,4,5,6 -> { pause(); Unit }
            7 -> com.onesignal.internal.c_2()
            else -> null
        }
    }

    companion object {
        val Factory = ActionStep(0)
        val Pause1 = ActionStep(1)
        val Pause2 = ActionStep(2)
        val Pause3 = ActionStep(3)
        val Pause4 = ActionStep(4)
        val Pause5 = ActionStep(5)
        val Pause6 = ActionStep(6)
        val CreateNotifier = ActionStep(7)
        val Empty = ActionStep(8)
    }
}
