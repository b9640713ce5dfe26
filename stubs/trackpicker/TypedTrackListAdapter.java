// Stand-in for a shrunk ExoPlayer UI internal (StyledPlayerControlView track picker) that com/code/app/safhelper/SafDialogClickListener.kt uses.
package trackpicker;

/** A track list for one kind of track (0 audio); owner shows the chosen track's name. */
public class TypedTrackListAdapter extends TrackListAdapter {
    public int adapterKind;
    public final Owner owner = new Owner();

    public static class Owner {
        public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    }

    public static class SettingsAdapter {
        public final String[] subTexts = new String[2];
    }
}
