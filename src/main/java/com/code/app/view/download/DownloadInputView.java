/*
 * A ConstraintLayout that holds the download URL field, the info and error texts, and a
 * RecyclerView of FileInfo entries. onFinishInflate binds the child views, and setup then attaches
 * a FileInfoListAdapter backed by a view model; the other methods dereference that adapter, so
 * this order is required. Entries come in through setFileList or addOrMergeFileInfo, which matches
 * an entry by URL or file uid and fills in its fields. nextImage and previousImage cycle the
 * selected child of image entries. After the list changes, updateNavigationButtons shows or hides
 * the list and its buttons.
 */
package com.code.app.view.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.download.FileInfoListAdapter;
import com.code.app.downloader.model.FileInfo;
import com.code.app.utils.FileUtils;
import com.code.app.view.base.BaseActivity;
import com.code.app.view.download.filelist.FileInfoListViewModel;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import errors.NonRetryableException;
import refresh.RefreshViewHolder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DownloadInputView extends ConstraintLayout {
    public static final int UNSET_VALUE = 0;

    /**
     * Null until setup runs, and every method that reads it needs setup to have been called first.
     */
    public FileInfoListAdapter adapter;
    public EditText etDownloadURL;
    public RecyclerView fileListView;
    public ImageButton ibInfoReload;
    public ImageButton ibNextImageOption;
    public ImageButton ibPrevImageOption;
    public ImageButton ibSelectAllDownload;
    /**
     * Guard that makes setup run only once per view.
     */
    public boolean initialized;
    public TextView tvErrorMessage;
    public TextView tvFileInfo;
    public FileInfoListViewModel viewModel;

    /**
     * Runs both names through FileUtils.sanitizeFileName; a null title stays null. Only for
     * fetched entries left with an empty name and an empty or null title, both are filled with the
     * fallback name, so unfetched entries may keep empty names.
     */
    public static void sanitizeNames(FileInfo fileInfo) {
        DecimalFormat decimalFormat = FileUtils.DECIMAL_FORMAT;
        fileInfo.setFileName(FileUtils.sanitizeFileName(fileInfo.getFileName()));
        String title = fileInfo.getTitle();
        fileInfo.setTitle(title != null ? FileUtils.sanitizeFileName(title) : null);
        if (fileInfo.isFetched()) {
            if (fileInfo.getFileName().length() == 0 && (fileInfo.getTitle() == null || fileInfo.getTitle().length() == 0)) {
                // Fall back to the name taken from the URL, cut at the '.'
                String fileNameFromUrl = retrofit2.a_2.t(fileInfo.getUrl(), null, null);
                // Only the part before the last '.' is kept. If the call returns "clip.mp4", the
                // dot is at index 4 and "clip" remains; a string with no dot is used whole.
                int indexOf = kotlin.text.StringsKt.lastIndexOf(fileNameFromUrl, '.', kotlin.text.StringsKt.getLastIndex(fileNameFromUrl), false);
                if (indexOf != -1) {
                    fileNameFromUrl = fileNameFromUrl.substring(0, indexOf);
                }
                fileInfo.setFileName(fileNameFromUrl);
                fileInfo.setTitle(fileInfo.getFileName());
            }
        }
    }

    /**
     * The index is stored even when it is out of range. getOrNull then yields null and the parent
     * keeps its current thumbnail; a child with an empty or null thumb URL also leaves the
     * parent's thumbnail unchanged.
     */
    public static void selectChild(FileInfo fileInfo, int selectedChild) {
        fileInfo.setSelectedChild(selectedChild);
        List<FileInfo> children = fileInfo.getChildren();
        if (children != null) {
            FileInfo fileInfo2 = (FileInfo) kotlin.collections.CollectionsKt.getOrNull(children, selectedChild);
            if (fileInfo2 != null && fileInfo2.getThumbUrl() != null && fileInfo2.getThumbUrl().length() != 0) {
                fileInfo.setThumbUrl(fileInfo2.getThumbUrl());
            }
        }
    }

    public final FileInfoListAdapter getAdapter() {
        return this.adapter;
    }

    public final EditText getEtDownloadURL() {
        return this.etDownloadURL;
    }

    /**
     * Requires setup, since adapter is null before it.
     */
    public final int getFileCount() {
        FileInfoListAdapter adapter = this.adapter;
        return adapter.getItemCount();
    }

    public final RecyclerView getFileListView() {
        return this.fileListView;
    }

    public final ImageButton getIbInfoReload() {
        return this.ibInfoReload;
    }

    public final ImageButton getIbNextImageOption() {
        return this.ibNextImageOption;
    }

    public final ImageButton getIbPrevImageOption() {
        return this.ibPrevImageOption;
    }

    public final ImageButton getIbSelectAllDownload() {
        return this.ibSelectAllDownload;
    }

    public final TextView getTvErrorMessage() {
        return this.tvErrorMessage;
    }

    public final TextView getTvFileInfo() {
        return this.tvFileInfo;
    }

    /**
     * Advances every image entry that has children by one and wraps at the end: with 3 children
     * and selected 2, 3 >= 3 gives 0. Other entries are untouched, and the whole list is redrawn
     * afterwards.
     */
    public final void nextImage() {
        FileInfoListAdapter adapter = this.adapter;
        if (adapter.data.size() == 0) {
            return;
        }
        FileInfoListAdapter adapter2 = this.adapter;
        List<FileInfo> fileInfos = adapter2.data;
        for (FileInfo fileInfo : fileInfos) {
            List<FileInfo> children = fileInfo.getChildren();
            int size = children != null ? children.size() : 0;
            if (size > 0 && fileInfo.isImage()) {
                int selectedChild = fileInfo.getSelectedChild() + 1;
                if (selectedChild >= size) {
                    selectedChild = 0;
                }
                selectChild(fileInfo, selectedChild);
            }
        }
        FileInfoListAdapter adapter3 = this.adapter;
        adapter3.notifyDataSetChanged();
    }

    /**
     * Steps every image entry that has children back by one and wraps to the last child: with 3
     * children and selected 0, -1 < 0 gives 2.
     */
    public final void previousImage() {
        FileInfoListAdapter adapter = this.adapter;
        if (adapter.data.size() == 0) {
            return;
        }
        FileInfoListAdapter adapter2 = this.adapter;
        List<FileInfo> fileInfos = adapter2.data;
        for (FileInfo fileInfo : fileInfos) {
            List<FileInfo> children = fileInfo.getChildren();
            int size = children != null ? children.size() : 0;
            if (size > 0 && fileInfo.isImage()) {
                int selectedChild = fileInfo.getSelectedChild() - 1;
                if (selectedChild < 0) {
                    selectedChild = size - 1;
                }
                selectChild(fileInfo, selectedChild);
            }
        }
        FileInfoListAdapter adapter3 = this.adapter;
        adapter3.notifyDataSetChanged();
    }

    /**
     * Merges the incoming info into a matching entry, or appends it as a new one, and returns the
     * object now held in the list. That is the existing entry after a merge, or the argument
     * itself after an append.
     */
    public final FileInfo addOrMergeFileInfo(FileInfo fileInfo) {
        FileInfoListAdapter adapter = this.adapter;
        int itemCount = adapter.getItemCount();
        int index = -1;
        FileInfo fileInfo2 = null;
        // Look for an entry with the same URL or the same file uid
        for (int position = 0; position < itemCount; position++) {
            FileInfoListAdapter adapter2 = this.adapter;
            FileInfo candidate = (FileInfo) adapter2.getItemAt(position);
            if (candidate != null) {
                if (Objects.equals(candidate.getUrl(), fileInfo.getUrl())) {
                    index = position;
                    fileInfo2 = candidate;
                    break;
                }
                String candidateUid = candidate.getFileUid();
                String fileUid = fileInfo.getFileUid();
                if (candidateUid != null && candidateUid.length() != 0 && fileUid != null && fileUid.length() != 0
                        && Objects.equals(candidate.getFileUid(), fileInfo.getFileUid())) {
                    index = position;
                    fileInfo2 = candidate;
                    break;
                }
            }
        }
        if (fileInfo2 != null) {
            // The file name is adjusted only while the existing entry is still unfetched and the
            // incoming name is non-empty. An empty existing name simply takes the incoming one.
            if (!fileInfo2.isFetched() && fileInfo.getFileName().length() > 0) {
                if (fileInfo2.getFileName().length() == 0) {
                    fileInfo2.setFileName(fileInfo.getFileName());
                } else {
                    // Kotlin's getExtension returns "" for a name without a dot. endsWith("") is
                    // then true, so nothing is appended in the branches that use this value.
                    String fileExtension = kotlin.io.FilesKt.getExtension(new File(fileInfo.getFileName()));
                    String mimeType = fileInfo.getMimeType();
                    String extensionFromMimeType = (mimeType == null || mimeType.length() == 0) ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(fileInfo.getMimeType());
                    // With no MIME extension, or the generic "bin", the incoming name's extension
                    // is used. For example, an existing "video" and an incoming "a.mp4" with no
                    // MIME type become "video.mp4".
                    if (extensionFromMimeType == null || Objects.equals(extensionFromMimeType, "bin")) {
                        if (!kotlin.text.StringsKt.endsWith(fileInfo2.getFileName(), fileExtension, false)) {
                            fileInfo2.setFileName(fileInfo2.getFileName() + '.' + fileExtension);
                        }
                    } else if (Objects.equals(extensionFromMimeType, fileExtension)) {
                        if (!kotlin.text.StringsKt.endsWith(fileInfo2.getFileName(), fileExtension, false)) {
                            fileInfo2.setFileName(fileInfo2.getFileName() + '.' + fileExtension);
                        }
                    } else if (!kotlin.text.StringsKt.endsWith(fileInfo2.getFileName(), extensionFromMimeType, false)) {
                        fileInfo2.setFileName(fileInfo2.getFileName() + '.' + extensionFromMimeType);
                    }
                }
            }
            // From here, each field is copied only when the incoming value is present (non-empty
            // or positive), so a partial later result does not erase data gathered earlier.
            if (fileInfo.getFileSize() > 0) {
                fileInfo2.setFileSize(fileInfo.getFileSize());
            }
            // Only the width is checked; the whole dimensions object is copied when it is
            // positive.
            if (fileInfo.getDimensions().getWidth() > 0) {
                fileInfo2.setDimensions(fileInfo.getDimensions());
            }
            if (fileInfo.getThumbUrl() != null && fileInfo.getThumbUrl().length() != 0) {
                fileInfo2.setThumbUrl(fileInfo.getThumbUrl());
            }
            if (fileInfo.getMimeType() != null && fileInfo.getMimeType().length() != 0) {
                fileInfo2.setMimeType(fileInfo.getMimeType());
            }
            if (fileInfo.getValidateMessage() != null && fileInfo.getValidateMessage().length() != 0) {
                fileInfo2.setValidateMessage(fileInfo.getValidateMessage());
            }
            // A warning is not copied onto an entry whose stored error is a NonRetryableException.
            if (fileInfo.getWarningMsg() != null && fileInfo.getWarningMsg().length() != 0 && !(fileInfo2.getError() instanceof NonRetryableException)) {
                fileInfo2.setWarningMsg(fileInfo.getWarningMsg());
                fileInfo2.setWarningResolution(fileInfo.getWarningResolution());
            }
            // These two flags can only be switched on here, never cleared.
            if (fileInfo.isLiveStream()) {
                fileInfo2.setLiveStream(fileInfo.isLiveStream());
            }
            if (fileInfo.isMasterFile()) {
                fileInfo2.setMasterFile(fileInfo.isMasterFile());
            }
            // Children are adopted only if the existing entry has none yet, and each child takes
            // the existing entry's web URL.
            if (fileInfo.hasChildren() && !fileInfo2.hasChildren()) {
                List<FileInfo> children = fileInfo.getChildren();
                if (children != null) {
                    for (FileInfo fileInfo3 : children) {
                        fileInfo3.setWebUrl(fileInfo2.getWebUrl());
                    }
                }
                fileInfo2.setChildren(children instanceof List ? children : null);
            }
            // The fetched flag is copied unconditionally, so it follows the incoming value in both
            // directions.
            fileInfo2.setFetched(fileInfo.isFetched());
            // The title falls back to the file name before sanitizing, so both pass through
            // sanitizeNames together.
            if (fileInfo2.getTitle() == null || fileInfo2.getTitle().length() == 0) {
                fileInfo2.setTitle(fileInfo2.getFileName());
            }
            sanitizeNames(fileInfo2);
            FileInfoListAdapter adapter3 = this.adapter;
            // Only the merged row is refreshed, at the index found by the search.
            adapter3.notifyItemChanged(index);
        } else {
            // A new entry is sanitized, appended at the end and announced as a one-item insert at
            // size - 1; the adapter is also told that its data grew by 1.
            sanitizeNames(fileInfo);
            FileInfoListAdapter fileInfoListAdapter = this.adapter;
            List<FileInfo> data = fileInfoListAdapter.data;
            data.add(fileInfo);
            int position = data.size() - 1;
            fileInfoListAdapter.notifyItemRangeInserted(position, 1);
            fileInfoListAdapter.onDataSizeChanged(1);
            fileInfo2 = fileInfo;
        }
        // The buttons are refreshed after both a merge and an append, because a merge can change
        // whether any entry is an image.
        updateNavigationButtons();
        return fileInfo2;
    }

    /**
     * Visibility uses 0 (VISIBLE) and 8 (GONE). The list is hidden when empty, select-all appears
     * only with two or more entries, and next-image appears when any entry is an image.
     */
    public final void updateNavigationButtons() {
        FileInfoListAdapter adapter = this.adapter;
        boolean isEmpty = true;
        if (adapter.getItemCount() != 0) {
            isEmpty = false;
        }
        getFileListView().setVisibility(isEmpty ? 8 : 0);
        View view = getIbSelectAllDownload();
        FileInfoListAdapter adapter2 = this.adapter;
        view.setVisibility(adapter2.getItemCount() > 1 ? 0 : 8);
        View view2 = getIbNextImageOption();
        FileInfoListAdapter adapter3 = this.adapter;
        List<FileInfo> fileInfos = adapter3.data;
        Iterable iterable = fileInfos;
        boolean hasImage = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((FileInfo) it.next()).isImage()) {
                    hasImage = true;
                    break;
                }
            }
        }
        view2.setVisibility(hasImage ? 0 : 8);
        View view3 = getIbPrevImageOption();
        int prevVisibility = 8;
        // Previous-image follows next-image, so it must be set after next-image's visibility is
        // decided.
        if (getIbNextImageOption().getVisibility() == 0) {
            prevVisibility = 0;
        }
        view3.setVisibility(prevVisibility);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor no views are bound, and all view fields stay null.
        if (isInEditMode()) {
            return;
        }
        // The casts rely on the inflated layout holding these exact view types under these ids.
        View findViewById = findViewById(R.id.etURL);
        setEtDownloadURL((EditText) findViewById);
        View findViewById2 = findViewById(R.id.tvInfo);
        setTvFileInfo((TextView) findViewById2);
        View findViewById3 = findViewById(R.id.tvMessage);
        setTvErrorMessage((TextView) findViewById3);
        View findViewById4 = findViewById(R.id.ibReload);
        setIbInfoReload((ImageButton) findViewById4);
        View findViewById5 = findViewById(R.id.listView);
        setFileListView((RecyclerView) findViewById5);
        View findViewById6 = findViewById(R.id.ibSelectAll);
        setIbSelectAllDownload((ImageButton) findViewById6);
        View findViewById7 = findViewById(R.id.ibNextImage);
        setIbNextImageOption((ImageButton) findViewById7);
        View findViewById8 = findViewById(R.id.ibPrevImage);
        setIbPrevImageOption((ImageButton) findViewById8);
    }

    public final void setEtDownloadURL(EditText editText) {
        this.etDownloadURL = editText;
    }

    /**
     * The given list's items are copied into the adapter's own list, not kept by reference.
     */
    public final void setFileList(List<FileInfo> list) {
        FileInfoListAdapter fileInfoListAdapter = this.adapter;
        Collection<FileInfo> collection = list;
        List<FileInfo> data = fileInfoListAdapter.data;
        // Skips clearing when handed the adapter's own list, since clearing first would empty the
        // source before addAll copies it.
        if (collection != data) {
            data.clear();
            data.addAll(collection);
        }
        fileInfoListAdapter.notifyDataSetChanged();
        updateNavigationButtons();
    }

    public final void setFileListView(RecyclerView recyclerView) {
        this.fileListView = recyclerView;
    }

    public final void setIbInfoReload(ImageButton imageButton) {
        this.ibInfoReload = imageButton;
    }

    public final void setIbNextImageOption(ImageButton imageButton) {
        this.ibNextImageOption = imageButton;
    }

    public final void setIbPrevImageOption(ImageButton imageButton) {
        this.ibPrevImageOption = imageButton;
    }

    public final void setIbSelectAllDownload(ImageButton imageButton) {
        this.ibSelectAllDownload = imageButton;
    }

    public final void setTvErrorMessage(TextView textView) {
        this.tvErrorMessage = textView;
    }

    public final void setTvFileInfo(TextView textView) {
        this.tvFileInfo = textView;
    }

    /**
     * Must run after onFinishInflate, since it passes the bound RecyclerView to the adapter; later
     * calls return at once.
     */
    public final void setup(BaseActivity baseActivity) {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        this.viewModel = (FileInfoListViewModel) baseActivity.createViewModel(FileInfoListViewModel.class);
        RecyclerView recyclerView = getFileListView();
        FileInfoListViewModel viewModel = this.viewModel;
        FileInfoListAdapter fileInfoListAdapter = new FileInfoListAdapter(recyclerView, viewModel, baseActivity);
        this.adapter = fileInfoListAdapter;
        // Refresh is switched off both on the adapter and on its refresh holder, when one exists.
        fileInfoListAdapter.setRefreshable(false);
        FileInfoListAdapter adapter = this.adapter;
        RefreshViewHolder refreshViewHolder = adapter.refreshViewHolder;
        if (refreshViewHolder != null) {
            refreshViewHolder.setAllowRefresh(false);
        }
        // Starting with an empty list also runs updateNavigationButtons, which hides the list and
        // all three buttons.
        setFileList(new ArrayList<>());
    }

    /**
     * The two-argument constructor is the one layout inflation calls with the XML attributes.
     */
    public DownloadInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
