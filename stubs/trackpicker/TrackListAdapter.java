// Stand-in for a shrunk ExoPlayer UI internal (StyledPlayerControlView track picker) that com/code/app/safhelper/SafDialogClickListener.kt uses.
package trackpicker;

import android.widget.PopupWindow;

/** The track list of the player's settings popup. */
public class TrackListAdapter {
    public final ControlView controlView = new ControlView();

    public static class ControlView {
        public PopupWindow settingsWindow = new PopupWindow();
    }
}
