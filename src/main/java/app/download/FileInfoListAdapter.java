/*
 * Binds each FileInfo row of a download file list and keeps the item in step with the row's
 * inputs. bindFileInfo first strips region watchers left on a recycled row, then runs the base
 * bind, then attaches listener objects that carry this adapter, the holder and often the item
 * itself. For master files or files with children it also wires the link button, the resolution
 * spinner and the region start and end fields. Typed region times pass through formatTimeInput,
 * parseTimeToMillis and updateRegionFromInputs into the item's regionStart and regionEnd in
 * milliseconds, and showRegionErrors marks invalid values on the two fields.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.core.view.l1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.code.app.downloader.model.FileInfo;
import com.code.app.view.download.filelist.FileInfoListViewModel;
import com.google.android.gms.internal.consent_sdk.x_2;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import app.ui.list.BaseDownloadAdapter;
import app.ui.list.BaseItemViewHolder;

import checks.Preconditions;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import prefs.PreferenceHelper;

import v4.ItemHolder;

import java.util.List;

public final class FileInfoListAdapter extends BaseDownloadAdapter implements fileadapter.DownloadCounter, androidx.recyclerview.widget.i0_2 {
    public boolean flag;
    /**
     * Set once a row's direct link was copied to the clipboard (CopyLinkListener).
     */
    public boolean urlCopied;
    /**
     * Default preferences of the list's context; ResolutionSelectListener stores the chosen
     * resolution height in them.
     */
    public final SharedPreferences preferences;

    public FileInfoListAdapter(RecyclerView recyclerView, FileInfoListViewModel fileInfoListViewModel, LifecycleOwner lifecycleOwner) {
        super(recyclerView, R.layout.list_item_file_info, fileInfoListViewModel, lifecycleOwner, null, null, null);
        Preconditions.checkNotNullParameter(recyclerView, "recyclerView");
        Preconditions.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.preferences = PreferenceHelper.getDefaultPreferences(recyclerView.getContext());
        // One page of files: no load-more row, so getItemCount (the dialog's count and loops) counts only files.
        this.loadMoreListener = null;
    }

    /**
     * Sets or clears the same invalid-time error on the start and end fields, skipping a null
     * field. It reads the item's stored region values, not the field text, so it relies on the
     * text watchers having already stored the latest input.
     */
    public static void showRegionErrors(Context context, EditText editText, EditText editText2, FileInfo fileInfo) {
        long regionStart = fileInfo.getRegionStart();
        long regionEnd = fileInfo.getRegionEnd();
        // With no positive length the start field is left untouched; otherwise a start at or past
        // the length is flagged, e.g. length 60000 and start 60000.
        if (fileInfo.getRegionLength() > 0) {
            if (regionStart >= fileInfo.getRegionLength()) {
                if (editText != null) {
                    editText.setError(context.getString(R.string.error_invalid_time));
                }
            } else if (editText != null) {
                editText.setError(null);
            }
        }
        // The end time is invalid when it lies beyond the length, or is set but not after the start
        boolean z = false;
        long regionLength = fileInfo.getRegionLength();
        if (1 <= regionLength && regionLength < regionEnd) {
            z = true;
        }
        if (!z) {
            // Reached when the end fits within the length: an unset end (below 1) or an end after
            // the start is valid; e.g. start 10000 and end 5000 leaves z false and falls through
            // to the error.
            if (1 > regionEnd || regionEnd > regionStart) {
                z = true;
            }
            if (z) {
                if (editText2 != null) {
                    editText2.setError(null);
                    return;
                }
                return;
            }
        }
        if (editText2 != null) {
            editText2.setError(context.getString(R.string.error_invalid_time));
        }
    }

    /**
     * Removes every colon from the field's text, then rewrites each two-character pair that is not
     * at the end of the text using the replacement in l1_2.q0. Null or empty text is left alone.
     */
    public static final void formatTimeInput(FileInfoListAdapter fileInfoListAdapter, String str, EditText editText) {
        boolean z;
        fileInfoListAdapter.getClass();
        if (str == null || str.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            String replace = new Regex(":").replace(str, "");
            Regex regex = new Regex("..(?!$)");
            String replaced = regex.replace(replace, l1_2.q0);
            // Writes back only when the text changed. setText fires the field's
            // RegionTimeTextWatcher again, and the nested call finds the text already equal and
            // stops, so there is no endless loop. The caret is moved to the end of the new text,
            // and any failure while writing is ignored.
            if (Preconditions.areEqual(replaced, str) ^ true) {
                try {
                    if (editText != null) {
                        editText.setText(replaced);
                    }
                    if (editText != null) {
                        editText.setSelection(replaced.length());
                    }
                } catch (Throwable unused) {
                }
            }
        }
    }

    /**
     * Re-reads both region fields on every edit and stores both values on the item, so editing one
     * field also re-stores the other. A missing field or empty text counts as "", which
     * parseTimeToMillis turns into 0; e.g. start "1:30" and an empty end store 90000 and 0.
     */
    public static final void updateRegionFromInputs(FileInfoListAdapter fileInfoListAdapter, EditText editText, EditText editText2, FileInfo fileInfo) {
        Editable text;
        Editable text2;
        String str = "";
        if (editText == null || (text2 = editText.getText()) == null || (str = text2.toString()) == null) {
            str = "";
        }
        long parseTimeToMillis = parseTimeToMillis(str);
        String str2 = "";
        if (editText2 != null && (text = editText2.getText()) != null) {
            str2 = text.toString();
            if (str2 == null) {
                str2 = "";
            }
        }
        long parseTimeToMillis2 = parseTimeToMillis(str2);
        fileInfo.setRegionStart(parseTimeToMillis);
        fileInfo.setRegionEnd(parseTimeToMillis2);
    }

    // Parses "s", "m:s" or "h:m:s" into milliseconds; anything else gives 0
    public static long parseTimeToMillis(String str) {
        long j;
        // The trimmed input is split on every colon; an empty string gives one empty part, which
        // fails to parse and yields 0.
        List parts = StringsKt.split(StringsKt.trim(str).toString(), new String[]{":"}, false, 0);
        long j2 = 1000;
        try {
            int size = parts.size();
            if (size != 1) {
                if (size != 2) {
                    j = 0;
                    if (size == 3) {
                        // e.g. "1:02:03" gives 3600 + 120 + 3 = 3723 seconds, returned as 3723000;
                        // four or more parts keep j at 0.
                        j = (Long.parseLong((String) parts.get(0)) * 3600) + (Long.parseLong((String) parts.get(1)) * 60) + Long.parseLong((String) parts.get(2));
                    }
                } else {
                    j = (Long.parseLong((String) parts.get(0)) * 60) + Long.parseLong((String) parts.get(1));
                }
            } else {
                j = Long.parseLong((String) parts.get(0));
            }
        } catch (Throwable unused) {
            j = 0;
        }
        return j * j2;
    }

    @Override
    public final void bindHolder(ItemHolder itemHolder, Object obj) {
        bindFileInfo((BaseItemViewHolder) itemHolder, (FileInfo) obj);
    }

    @Override
    public final void bindItem(BaseItemViewHolder baseItemViewHolder, Object obj) {
        bindFileInfo(baseItemViewHolder, (FileInfo) obj);
    }

    /**
     * The rows' items (the base adapter's list itself).
     */
    public final List getItems() {
        return this.items;
    }

    /**
     * Whether the list currently shows its native ad row (the dialog's close button offers the
     * rating prompt only then).
     */
    public final boolean getShowingNative() {
        return this.adsVisible;
    }

    /**
     * The number of rows (the select-all button compares the checked count with it).
     */
    @Override
    public final int a() {
        return getItemCount();
    }

    /**
     * The base adapter's bind hook; rows are FileInfo entries.
     */
    @Override
    public final void bindViewHolder(ItemHolder itemHolder, Object obj) {
        bindFileInfo((BaseItemViewHolder) itemHolder, (FileInfo) obj);
    }

    /**
     * Removes the watcher that an earlier bind stored in the field's tag under the field's own id,
     * then clears the tag. This stops a recycled row from writing its text into the item it showed
     * before.
     */
    private static void detachRegionWatcher(EditText editText) {
        if (editText == null) {
            return;
        }
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setTag(editText.getId(), null);
    }

    /**
     * Wires one row, and the order matters. Old region watchers are removed before anything else,
     * so text set during the bind cannot reach a watcher tied to the row's previous item.
     */
    public final void bindFileInfo(BaseItemViewHolder baseItemViewHolder, FileInfo fileInfo) {
        Preconditions.checkNotNullParameter(fileInfo, "item");
        detachRegionWatcher((EditText) baseItemViewHolder.findView(R.id.regionStartTime));
        detachRegionWatcher((EditText) baseItemViewHolder.findView(R.id.regionEndTime));
        // Calls the base class directly; the unqualified bindItem is overridden to come back here
        // and would recurse.
        super.bindItem(baseItemViewHolder, fileInfo);
        View view = baseItemViewHolder.itemView;
        if (view != null) {
            CheckBox checkBox = (CheckBox) baseItemViewHolder.findView(R.id.cbSelect);
            if (checkBox != null) {
                // The checkbox and name listeners look the item up by the holder's position when
                // they fire, while the spinner and region listeners below keep this FileInfo.
                checkBox.setOnCheckedChangeListener(new ItemCheckListener(this, baseItemViewHolder));
            }
            EditText editText = (EditText) baseItemViewHolder.findView(R.id.etName);
            if (editText != null) {
                editText.addTextChangedListener(new NameTextWatcher(this, baseItemViewHolder));
            }
            EditText editText2 = (EditText) baseItemViewHolder.findView(R.id.etName);
            if (editText2 != null) {
                // Shows the item's validation message, or clears the error when it is null; an
                // empty name below replaces it.
                editText2.setError(fileInfo.getValidateMessage());
            }
            // Link, spinner and region wiring, the hint and the checks apply only to master files
            // and to files with children; other rows get only the checkbox and name handling.
            if (fileInfo.isMasterFile() || fileInfo.hasChildren()) {
                ImageButton imageButton = (ImageButton) baseItemViewHolder.findView(R.id.ibLink);
                if (imageButton != null) {
                    imageButton.setOnClickListener(new LinkClickListener(this, view, fileInfo));
                }
                Spinner spinner = (Spinner) baseItemViewHolder.findView(R.id.spinnerDimens);
                if (spinner != null) {
                    spinner.setOnItemSelectedListener(new ResolutionSelectListener(fileInfo, this, baseItemViewHolder));
                }
                EditText editText3 = (EditText) baseItemViewHolder.findView(R.id.regionStartTime);
                if (editText3 != null) {
                    TextWatcher startWatcher = new RegionTimeTextWatcher(this, baseItemViewHolder, fileInfo, 0);
                    editText3.addTextChangedListener(startWatcher);
                    // Stored in the tag under the field's id so detachRegionWatcher can find and
                    // remove it at the next bind.
                    editText3.setTag(editText3.getId(), startWatcher);
                }
                EditText editText4 = (EditText) baseItemViewHolder.findView(R.id.regionEndTime);
                if (editText4 != null) {
                    TextWatcher endWatcher = new RegionTimeTextWatcher(this, baseItemViewHolder, fileInfo, 1);
                    editText4.addTextChangedListener(endWatcher);
                    editText4.setTag(editText4.getId(), endWatcher);
                }
                EditText editText5 = (EditText) baseItemViewHolder.findView(R.id.regionStartTime);
                if (editText5 != null) {
                    editText5.setOnFocusChangeListener(new RegionTimeFocusListener(this, view, baseItemViewHolder, fileInfo, 0));
                }
                EditText editText6 = (EditText) baseItemViewHolder.findView(R.id.regionEndTime);
                if (editText6 != null) {
                    editText6.setOnFocusChangeListener(new RegionTimeFocusListener(this, view, baseItemViewHolder, fileInfo, 1));
                }
                EditText editText7 = (EditText) baseItemViewHolder.findView(R.id.regionEndTime);
                if (editText7 != null) {
                    // The end field's hint is derived from the item's region length.
                    editText7.setHint(x_2.q(fileInfo.getRegionLength()));
                }
                Context context = view.getContext();
                Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
                EditText editText8 = (EditText) baseItemViewHolder.findView(R.id.etName);
                CharSequence text;
                if (editText8 != null) {
                    text = editText8.getText();
                } else {
                    text = null;
                }
                // An empty name overrides any validation message set above with the empty-file
                // error.
                if ((text == null || text.length() == 0) && editText8 != null) {
                    editText8.setError(context.getString(R.string.error_file_empty));
                }
                Context context2 = view.getContext();
                Preconditions.checkNotNullExpressionValue(context2, "getContext(...)");
                // Runs the region checks once at bind, so a row shows invalid stored times before
                // the user touches the fields.
                showRegionErrors(context2, (EditText) baseItemViewHolder.findView(R.id.regionStartTime), (EditText) baseItemViewHolder.findView(R.id.regionEndTime), fileInfo);
            }
        }
    }
}
