// Stand-in for a shrunk ExoPlayer UI internal (StyledPlayerControlView track picker) that com/code/app/safhelper/SafDialogClickListener.kt uses.
package trackpicker;

import com.google.android.exoplayer2.source.TrackGroup;

/** One selectable track: its group, index in the group and display name. */
public class TrackEntry {
    public final Group group;
    public final int trackIndex;
    public final String trackName;

    public TrackEntry(TrackGroup trackGroup, int trackIndex, String trackName) {
        this.group = new Group(trackGroup);
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }

    public static class Group {
        public final TrackGroup trackGroup;

        public Group(TrackGroup trackGroup) {
            this.trackGroup = trackGroup;
        }
    }
}
