/*
 * Keeps one file row's views in step with a FileInfo. setVariable stores the item, marks the
 * binding dirty and requests a rebind. executeBindings then clears the flag and writes the item's
 * values into the cached child views. The row's size text and each spinner entry both come from
 * describe.
 */
package binding;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.code.app.downloader.model.Dimensions;
import com.code.app.downloader.model.FileInfo;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding of layout list_item_file_info: one row of the add-link dialog's file list. The
 * row's variable is the FileInfo; binding shows its check state, name, size or resolution,
 * thumbnail, warning, the resolution choice of a master file and the time-range fields.
 */
public final class ListItemFileInfoBindingImpl extends ViewDataBinding {
    public final CheckBox cbSelect;
    public final ImageView ivThumb;
    public final EditText etName;
    public final TextView tvSize;
    public final TextView tvWarning;
    public final ImageButton ibLink;
    public final Spinner spinnerDimens;
    public final View regionContainer;
    public final EditText regionStartTime;
    public final EditText regionEndTime;

    private FileInfo item;
    /**
     * Starts true so the first bind after construction runs. It is read and written only under
     * this object's lock.
     */
    private boolean dirty = true;

    public ListItemFileInfoBindingImpl(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.cbSelect = view.findViewById(R.id.cbSelect);
        this.ivThumb = view.findViewById(R.id.ivThumb);
        this.etName = view.findViewById(R.id.etName);
        this.tvSize = view.findViewById(R.id.tvSize);
        this.tvWarning = view.findViewById(R.id.tvWarning);
        this.ibLink = view.findViewById(R.id.ibLink);
        this.spinnerDimens = view.findViewById(R.id.spinnerDimens);
        this.regionContainer = view.findViewById(R.id.regionContainer);
        this.regionStartTime = view.findViewById(R.id.regionStartTime);
        this.regionEndTime = view.findViewById(R.id.regionEndTime);
        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding on the row view
        // returns it.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // With no item yet, the first bind only clears the flag; setVariable sets it again.
        invalidateAll();
    }

    public FileInfo getItem() {
        return item;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and only the type is checked. Null clears the item; any
        // other type is refused with false.
        if (variable != null && !(variable instanceof FileInfo)) {
            return false;
        }
        this.item = (FileInfo) variable;
        synchronized (this) {
            dirty = true;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a changed FileInfo is shown only after setVariable
        // or invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (!dirty) {
                return;
            }
            // The flag is cleared before the item is read. A setVariable during the bind marks it
            // dirty again, so another pass follows.
            dirty = false;
        }
        FileInfo info = this.item;
        if (info == null) {
            // With no item the views keep their old content, although the flag is already cleared.
            return;
        }
        cbSelect.setChecked(info.z());
        // A non-empty t() wins; when t() is null or "", f() is shown.
        String name = info.t() != null && info.t().length() != 0 ? info.t() : info.f();
        // Writing only on a difference keeps the cursor of an EditText being typed in where it is.
        if (!String.valueOf(etName.getText()).equals(name)) {
            etName.setText(name);
        }
        tvSize.setText(describe(info));
        String warning = info.w();
        tvWarning.setText(warning);
        tvWarning.setVisibility(warning != null && warning.length() != 0 ? View.VISIBLE : View.GONE);
        String thumb = info.s();
        // Any throwable from starting the load blanks the image instead of failing the whole bind.
        try {
            com.bumptech.glide.Glide.with(ivThumb).load(thumb).into(ivThumb);
        } catch (Throwable e) {
            // A failed preview leaves the row without a picture.
            ivThumb.setImageDrawable(null);
        }
        // The same flag also gates the spinner and the time-range fields below.
        boolean choices = info.E() || info.i();
        ibLink.setVisibility(choices ? View.VISIBLE : View.GONE);
        List<?> children = info.b();
        if (choices && children != null && !children.isEmpty()) {
            List<String> labels = new ArrayList<>();
            for (Object child : children) {
                labels.add(describe((FileInfo) child));
            }
            // A new adapter is built on every bind. Setting it resets the spinner to its first
            // entry.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(spinnerDimens.getContext(), android.R.layout.simple_spinner_item, labels);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDimens.setAdapter(adapter);
            int selected = info.r();
            // Only an in-range r() is applied. With 3 children, an r() of 3 or -1 leaves the first
            // entry shown.
            if (selected >= 0 && selected < labels.size()) {
                spinnerDimens.setSelection(selected, false);
            }
            spinnerDimens.setVisibility(View.VISIBLE);
        } else {
            spinnerDimens.setVisibility(View.GONE);
        }
        // The fields show only when choices is set, m() is true and o() is above 0.
        regionContainer.setVisibility(choices && info.m() && info.o() > 0 ? View.VISIBLE : View.GONE);
    }

    /** "1920x1080", the resolution label, or the size ("2.5 MB"); "" when nothing is known. */
    private String describe(FileInfo info) {
        android.content.Context context = ivThumb.getContext();
        Dimensions dimensions = info.c();
        // A positive width wins, e.g. width 1920 and height 1080 give "1920x1080". After that
        // comes a non-empty q(), then the size from g().
        if (dimensions != null && dimensions.getWidth() > 0) {
            return dimensions.getWidth() + "x" + dimensions.getHeight();
        }
        if (info.q() != null && info.q().length() != 0) {
            return info.q();
        }
        long size = info.g();
        // A zero or negative size gives "" rather than a formatted "0".
        if (size <= 0) {
            return "";
        }
        return android.text.format.Formatter.formatShortFileSize(context, size);
    }
}
