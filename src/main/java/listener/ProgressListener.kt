package listener

/**
 * Progress of one HLS transfer: (task id, progress 0..1, bytes per second, downloaded bytes,
 * total bytes, remaining ms, segments done, segment count, write position).
 */
typealias ProgressListener = (Int, Float, Long, Long, Long, Long, Int, Int, Long) -> Unit
