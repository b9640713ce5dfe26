// Stand-in for a shrunk ExoPlayer internal (a timestamp mapping) that app/media/util/MediaUtils.java implements.
package timing;

/** Maps a media time to another time base. */
public interface TimeMapper {
    long mapTime(long time);
}
