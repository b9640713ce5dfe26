package za

/** Receives the position ticks that PositionTimer's timer task reads from the current player. */
interface l_2 {
    fun onProgressUpdated(progressMs: Long, durationMs: Long)
}
