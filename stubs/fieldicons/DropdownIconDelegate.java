// Stand-in for a shrunk Material (dropdown end icon) internal that com/google/android/exoplayer2/t2_2.kt uses.
package fieldicons;

public class DropdownIconDelegate {
    public android.widget.AutoCompleteTextView autoCompleteView;
    public boolean popupDirty;

    public void setIconChecked(boolean checked) {
    }
}
