/*
 * Keeps the view references of a download form, grouped as editable inputs, a format chooser
 * inside a container, a thumbnail and read-only detail labels, together with the FileInfo they
 * describe. The class declares no binding logic of its own. Every view arrives through the
 * constructor and stays final, while fileInfo is the one field that can change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.code.app.downloader.model.FileInfo;

import databinding.BindingBase;

public abstract class DownloadFormBinding extends BindingBase {
    public final CheckBox checkBox;
    public final EditText nameInput;
    public final ImageView thumbnailView;
    public final EditText urlInput;
    public final EditText descriptionInput;
    public final LinearLayout containerLayout;
    public final AppCompatSpinner formatSpinner;
    public final TextView titleView;
    public final TextView sizeView;
    public final TextView durationView;
    public final TextView statusView;
    public final TextView dateView;
    /**
     * Starts null and is never read or written inside this class.
     */
    public FileInfo fileInfo;

    /**
     * Each parameter is stored in the field of the same name. obj goes to the base constructor
     * together with a zero and the root view.
     */
    public DownloadFormBinding(Object obj, View root,
                               CheckBox checkBox,
                               EditText nameInput,
                               ImageView thumbnailView,
                               EditText urlInput,
                               EditText descriptionInput,
                               LinearLayout containerLayout,
                               AppCompatSpinner formatSpinner,
                               TextView titleView,
                               TextView sizeView,
                               TextView durationView,
                               TextView statusView,
                               TextView dateView
    ) {
        super(0, root, obj);
        this.checkBox = checkBox;
        this.nameInput = nameInput;
        this.thumbnailView = thumbnailView;
        this.urlInput = urlInput;
        this.descriptionInput = descriptionInput;
        this.containerLayout = containerLayout;
        this.formatSpinner = formatSpinner;
        this.titleView = titleView;
        this.sizeView = sizeView;
        this.durationView = durationView;
        this.statusView = statusView;
        this.dateView = dateView;
    }
}
