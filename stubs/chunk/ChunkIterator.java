// Stand-in for a shrunk ExoPlayer internal (source.chunk.MediaChunkIterator) that app/media/util/MediaUtils.java implements.
package chunk;

/** Iterates media chunks: next() moves to the next chunk; the times are the current chunk's. */
public interface ChunkIterator {
    boolean next();

    long getStartTime();

    long getEndTime();
}
