/*
 * Wraps an index as a callable step whose invoke picks its action by index: 0 returns a new
 * HlsDownloadManager, 1 to 6 return Unit, 7 returns the result of c_2, and any other index returns
 * null. The companion holds one shared instance per index, and DEFAULT and EMPTY are aliases of
 * Pause1 and Empty.
 */
package com.code.app.downloader.hls

class ActionStep(val index: Int) : () -> Any? {
    /**
     * Only index 1 sleeps, for 1000 ms, so Pause2 to Pause6 return at once.
     */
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
        @JvmField
        val Factory = ActionStep(0)
        @JvmField
        val Pause1 = ActionStep(1)
        @JvmField
        val Pause2 = ActionStep(2)
        @JvmField
        val Pause3 = ActionStep(3)
        @JvmField
        val Pause4 = ActionStep(4)
        @JvmField
        val Pause5 = ActionStep(5)
        @JvmField
        val Pause6 = ActionStep(6)
        @JvmField
        val CreateNotifier = ActionStep(7)
        @JvmField
        val Empty = ActionStep(8)

        /** The step run by default: a one-second pause (DownloadWorker's poll, the snackbar's OK). */
        @JvmField
        val DEFAULT = Pause1

        /** The step that does nothing. */
        @JvmField
        val EMPTY = Empty
    }
}
