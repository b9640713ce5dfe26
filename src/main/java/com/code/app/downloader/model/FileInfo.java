/*
 * Holds what is known about one downloadable media item: its address, name, size, type flags,
 * titles, warnings, an optional tree of child items with a selected index, a byte region,
 * bandwidth and any error. Every instance is built by the mask constructor, which the two shorter
 * constructors call with either all defaults or none. After that, fields change through setters,
 * and most named getters and setters forward to the letter-named accessors. equals, hashCode and
 * toString cover every field, so an item changed after it is used as a hash key no longer matches
 * its stored hash.
 */
package com.code.app.downloader.model;

import checks.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import errors.NonRetryableException;

public final class FileInfo implements Serializable {

    public static final Companion Companion = new Companion();
    /**
     * Two spellings of the HLS playlist MIME type; nothing in this class reads them.
     */
    public static final String MIME_HLS_1 = "vnd.apple.mpegURL";
    public static final String MIME_HLS_2 = "application/x-mpegURL";
    private String url;
    private String fileName;
    private long fileSize;
    private boolean willDownload;
    private Dimensions dimensions;
    private String thumbUrl;
    private String title;
    private String originalTitle;
    private String webUrl;
    /**
     * Set only through K or setFetched; the mask constructor always starts it at false.
     */
    private boolean fetched;
    private String validateMessage;
    private String mimeType;
    private String resolution;
    private String fileUid;
    private boolean isVideo;
    private boolean isImage;
    private boolean isAudio;
    private boolean isLiveStream;
    private boolean isMasterFile;
    /**
     * May be null or empty; i() treats both as having no children.
     */
    private List<FileInfo> children;
    /**
     * Index into children; this class never checks it against the list's size.
     */
    private int selectedChild;
    private boolean isYoutubeVideo;
    private boolean isEmbedded;
    private String warningMsg;
    private boolean regionDownloadable;
    private long regionLength;
    /**
     * regionStart and regionEnd have no constructor argument; they start at -1 or 0 depending on
     * their mask bits.
     */
    private long regionStart;
    private long regionEnd;
    private Throwable error;
    /**
     * Always null after construction and set only through a0 or setWarningResolution.
     */
    private String warningResolution;
    private long bandwidth;
    private String mediaUrl;

    // Each set bit of _defaultsMask replaces the matching argument with its default value.
    public FileInfo(
            String _url,
            String _fileName,
            long _fileSize,
            boolean _willDownload,
            Dimensions _dimensions,
            String _thumbUrl,
            String _title,
            String _originalTitle,
            String _webUrl,
            String _mimeType,
            String _resolution,
            String _fileUid,
            boolean _isVideo,
            boolean _isImage,
            boolean _isAudio,
            boolean _isLiveStream,
            boolean _isMasterFile,
            ArrayList<FileInfo> _children,
            int _selectedChild,
            boolean _isYoutubeVideo,
            boolean _isEmbedded,
            String _warningMsg,
            boolean _regionDownloadable,
            long _regionLength,
            Throwable _error,
            long _bandwidth,
            String _mediaUrl,
            int _defaultsMask
    ) {
        url = _url;
        fileName = _fileName;
        fileSize = _fileSize;
        // Bits 0x1, 0x2 and 0x4 are never tested, so url, fileName and fileSize always come from
        // the arguments; willDownload is the one flag whose default is true rather than false.
        willDownload = (_defaultsMask & 0x8) != 0 ? true : _willDownload;
        // The default is a new zero-sized Dimensions rather than null, which hashCode relies on
        // because it calls dimensions.hashCode() without a null check.
        dimensions = (_defaultsMask & 0x10) != 0 ? new Dimensions(0, 0) : _dimensions;
        thumbUrl = (_defaultsMask & 0x20) != 0 ? null : _thumbUrl;
        title = (_defaultsMask & 0x40) != 0 ? null : _title;
        // The default is the empty string rather than null for the same reason: hashCode calls
        // originalTitle.hashCode() directly.
        originalTitle = (_defaultsMask & 0x80) != 0 ? "" : _originalTitle;
        webUrl = (_defaultsMask & 0x100) != 0 ? null : _webUrl;
        // fetched and validateMessage ignore the mask, because bits 0x200 and 0x400 are never
        // tested, and they always start as false and null.
        fetched = false;
        validateMessage = null;
        mimeType = (_defaultsMask & 0x800) != 0 ? null : _mimeType;
        resolution = (_defaultsMask & 0x1000) != 0 ? null : _resolution;
        fileUid = (_defaultsMask & 0x2000) != 0 ? null : _fileUid;
        isVideo = (_defaultsMask & 0x4000) != 0 ? false : _isVideo;
        isImage = (_defaultsMask & 0x8000) != 0 ? false : _isImage;
        isAudio = (_defaultsMask & 0x10000) != 0 ? false : _isAudio;
        isLiveStream = (_defaultsMask & 0x20000) != 0 ? false : _isLiveStream;
        isMasterFile = (_defaultsMask & 0x40000) != 0 ? false : _isMasterFile;
        // The list is stored as given with no copy, so the caller's later changes show through;
        // the public list constructor copies before it reaches here.
        children = (_defaultsMask & 0x80000) != 0 ? null : _children;
        selectedChild = (_defaultsMask & 0x100000) != 0 ? 0 : _selectedChild;
        isYoutubeVideo = (_defaultsMask & 0x200000) != 0 ? false : _isYoutubeVideo;
        isEmbedded = (_defaultsMask & 0x400000) != 0 ? false : _isEmbedded;
        warningMsg = (_defaultsMask & 0x800000) != 0 ? null : _warningMsg;
        regionDownloadable = (_defaultsMask & 0x1000000) != 0 ? false : _regionDownloadable;
        regionLength = (_defaultsMask & 0x2000000) != 0 ? 0L : _regionLength;
        // With the bit set the value is -1, otherwise 0, so the three-argument constructor yields
        // -1 for regionStart and regionEnd while the full constructor yields 0.
        regionStart = (_defaultsMask & 0x4000000) != 0 ? -1L : 0L;
        regionEnd = (_defaultsMask & 0x8000000) != 0 ? -1L : 0L;
        error = (_defaultsMask & 0x10000000) != 0 ? null : _error;
        // Bit 0x20000000 is never tested; warningResolution always starts null.
        warningResolution = null;
        bandwidth = (_defaultsMask & 0x40000000) != 0 ? 0L : _bandwidth;
        // 0x80000000 is the int sign bit, so the & gives a negative but nonzero result when the
        // bit is set, and the != 0 test still picks the default.
        mediaUrl = (_defaultsMask & 0x80000000) != 0 ? null : _mediaUrl;
    }

    // The getters under the names the playlist reader calls them by.

    public final List<FileInfo> getChildren() {
        // Returns the stored list itself, not a copy, so changes made through it change this item
        // and its hash.
        return b();
    }

    public final void setChildren(List<FileInfo> children) {
        // Stores the reference unchanged, so the caller and this item share the list afterwards.
        H(children);
    }

    public final long getBandwidth() {
        return a();
    }

    public final String getUrl() {
        return u();
    }

    public final String getMediaUrl() {
        return j();
    }

    /** Everything but url, fileName and fileSize at its default. */
    public FileInfo(String _url, String _fileName, long _fileSize) {
        // 0xFFFFFFF8 clears bits 0x1 to 0x4 and sets every higher bit, so every masked field takes
        // its default and the literal arguments after fileSize are ignored. For example,
        // 0xFFFFFFF8 & 0x8 is nonzero, so willDownload becomes true; dimensions becomes 0 by 0,
        // originalTitle becomes "", regionStart and regionEnd become -1, and the other flags,
        // numbers and references become false, 0 and null.
        this(_url, _fileName, _fileSize, true, null, null, null, null, null, null, null, null,
                false, false, false, false, false, null, 0, false, false, null, false, 0L, null, 0L, null,
                0xFFFFFFF8);
    }

    /** Every field given (no defaults); children are copied into a new list. */
    public FileInfo(String _url, String _fileName, long _fileSize, boolean _willDownload, Dimensions _dimensions,
            String _thumbUrl, String _title, String _originalTitle, String _webUrl, String _mimeType,
            String _resolution, String _fileUid, boolean _isVideo, boolean _isImage, boolean _isAudio,
            boolean _isLiveStream, boolean _isMasterFile, List<FileInfo> _children, int _selectedChild,
            boolean _isYoutubeVideo, boolean _isEmbedded, String _warningMsg, boolean _regionDownloadable,
            long _regionLength, Throwable _error, long _bandwidth, String _mediaUrl) {
        // Mask 0 keeps every argument. The new ArrayList copies only the list, so adding or
        // removing entries in the caller's list later does not affect this item, but the child
        // FileInfo objects are shared. regionStart and regionEnd come out as 0 here.
        this(_url, _fileName, _fileSize, _willDownload, _dimensions, _thumbUrl, _title, _originalTitle, _webUrl,
                _mimeType, _resolution, _fileUid, _isVideo, _isImage, _isAudio, _isLiveStream, _isMasterFile,
                _children == null ? null : new ArrayList<>(_children), _selectedChild, _isYoutubeVideo, _isEmbedded,
                _warningMsg, _regionDownloadable, _regionLength, _error, _bandwidth, _mediaUrl, 0);
    }

    public final String getFileName() { return f(); }
    public final void setFileName(String value) { L(value); }
    public final String getTitle() { return t(); }
    public final void setTitle(String value) { X(value); }
    public final String getThumbUrl() { return s(); }
    public final void setThumbUrl(String value) { W(value); }
    public final String getOriginalTitle() { return l(); }
    public final String getWebUrl() { return y(); }
    public final void setWebUrl(String value) { b0(value); }
    public final String getMimeType() { return k(); }
    public final void setMimeType(String value) { Q(value); }
    public final String getResolution() { return q(); }
    public final String getFileUid() { return h(); }
    /**
     * Same value as getFileUid; both read fileUid through h().
     */
    public final String getDataUid() { return h(); }
    public final void setFileUid(String value) { N(value); }
    public final long getFileSize() { return g(); }
    public final void setFileSize(long value) { M(value); }
    public final Dimensions getDimensions() { return c(); }
    public final void setDimensions(Dimensions value) { I(value); }
    public final String getValidateMessage() { return v(); }
    public final void setValidateMessage(String value) { Y(value); }
    public final String getWarningMsg() { return w(); }
    public final void setWarningMsg(String value) { Z(value); }
    public final String getWarningResolution() { return x(); }
    public final void setWarningResolution(String value) { a0(value); }
    public final Throwable getError() { return d(); }
    /**
     * Unlike the other setters, this writes the field directly and accepts any Throwable, while J
     * accepts only a NonRetryableException.
     */
    public final void setError(Throwable value) { this.error = value; }
    public final boolean isFetched() { return e(); }
    public final boolean getFetched() { return e(); }
    public final void setFetched(boolean value) { K(value); }
    /**
     * hasChildren and isCollection are the same test: a non-null, non-empty children list.
     */
    public final boolean hasChildren() { return i(); }
    public final boolean isCollection() { return i(); }
    public final int getSelectedChild() { return r(); }
    public final void setSelectedChild(int value) { V(value); }
    public final long getRegionStart() { return p(); }
    public final void setRegionStart(long value) { U(value); }
    public final long getRegionEnd() { return n(); }
    public final void setRegionEnd(long value) { S(value); }
    public final long getRegionLength() { return o(); }
    public final void setRegionLength(long value) { T(value); }
    public final boolean isRegionDownloadable() { return m(); }
    public final void setRegionDownloadable(boolean value) { R(value); }
    public final boolean isWillDownload() { return z(); }
    public final void setWillDownload(boolean value) { c0(value); }
    public final boolean isVideo() { return F(); }
    public final boolean isImage() { return C(); }
    public final boolean isAudio() { return A(); }
    public final boolean isLiveStream() { return D(); }
    public final void setLiveStream(boolean value) { O(value); }
    public final boolean isMasterFile() { return E(); }
    public final void setMasterFile(boolean value) { P(value); }
    public final boolean isYoutubeVideo() { return G(); }
    public final boolean isEmbedded() { return B(); }

    public final long a() {
        return this.bandwidth;
    }

    public final List b() {
        return this.children;
    }

    public final Dimensions c() {
        return this.dimensions;
    }

    public final Throwable d() {
        return this.error;
    }

    public final boolean e() {
        return this.fetched;
    }

    public final String f() {
        return this.fileName;
    }

    public final long g() {
        return this.fileSize;
    }

    public final String h() {
        return this.fileUid;
    }

    @Override
    public final int hashCode() {
        // url, fileName, dimensions and originalTitle are dereferenced without null checks, so
        // hashCode throws NullPointerException if any of them is null. The mask defaults keep
        // dimensions and originalTitle non-null, but url and fileName are always taken from the
        // arguments.
        int result = this.url.hashCode();
        result = result * 31 + this.fileName.hashCode();
        // Folds a long into an int by XOR-ing its high and low halves. For example, fileSize 5
        // gives 5 ^ 0 = 5, and a regionStart of -1 gives 0xFFFFFFFF00000000, whose low 32 bits are
        // 0.
        result = result * 31 + ((int) (this.fileSize ^ (this.fileSize >>> 32)));
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false; each "result * 31
        // + ..." step may overflow and wrap, which is harmless for a hash.
        result = result * 31 + (this.willDownload ? 1231 : 1237);
        result = result * 31 + this.dimensions.hashCode();
        result = result * 31 + ((this.thumbUrl == null) ? 0 : this.thumbUrl.hashCode());
        result = result * 31 + ((this.title == null) ? 0 : this.title.hashCode());
        result = result * 31 + this.originalTitle.hashCode();
        result = result * 31 + ((this.webUrl == null) ? 0 : this.webUrl.hashCode());
        result = result * 31 + (this.fetched ? 1231 : 1237);
        result = result * 31 + ((this.validateMessage == null) ? 0 : this.validateMessage.hashCode());
        result = result * 31 + ((this.mimeType == null) ? 0 : this.mimeType.hashCode());
        result = result * 31 + ((this.resolution == null) ? 0 : this.resolution.hashCode());
        result = result * 31 + ((this.fileUid == null) ? 0 : this.fileUid.hashCode());
        result = result * 31 + (this.isVideo ? 1231 : 1237);
        result = result * 31 + (this.isImage ? 1231 : 1237);
        result = result * 31 + (this.isAudio ? 1231 : 1237);
        result = result * 31 + (this.isLiveStream ? 1231 : 1237);
        result = result * 31 + (this.isMasterFile ? 1231 : 1237);
        // A list's hashCode combines each element's hashCode, so this recurses through the whole
        // child tree; cost grows with the number of descendants.
        result = result * 31 + ((this.children == null) ? 0 : this.children.hashCode());
        result = result * 31 + this.selectedChild;
        result = result * 31 + (this.isYoutubeVideo ? 1231 : 1237);
        result = result * 31 + (this.isEmbedded ? 1231 : 1237);
        result = result * 31 + ((this.warningMsg == null) ? 0 : this.warningMsg.hashCode());
        result = result * 31 + (this.regionDownloadable ? 1231 : 1237);
        result = result * 31 + ((int) (this.regionLength ^ (this.regionLength >>> 32)));
        result = result * 31 + ((int) (this.regionStart ^ (this.regionStart >>> 32)));
        result = result * 31 + ((int) (this.regionEnd ^ (this.regionEnd >>> 32)));
        result = result * 31 + ((this.error == null) ? 0 : this.error.hashCode());
        result = result * 31 + ((this.warningResolution == null) ? 0 : this.warningResolution.hashCode());
        result = result * 31 + ((int) (this.bandwidth ^ (this.bandwidth >>> 32)));
        result = result * 31 + ((this.mediaUrl == null) ? 0 : this.mediaUrl.hashCode());

        return result;
    }

    public final boolean i() {
        // An empty list counts the same as null, so an item whose list has been cleared no longer
        // reports children.
        return (this.children != null && !this.children.isEmpty());
    }

    public final String j() {
        return this.mediaUrl;
    }

    public final String k() {
        return this.mimeType;
    }

    public final String l() {
        return this.originalTitle;
    }

    public final boolean m() {
        return this.regionDownloadable;
    }

    public final long n() {
        return this.regionEnd;
    }

    public final long o() {
        return this.regionLength;
    }

    public final long p() {
        return this.regionStart;
    }

    public final String q() {
        return this.resolution;
    }

    public final int r() {
        return this.selectedChild;
    }

    public final String s() {
        return this.thumbUrl;
    }

    public final String t() {
        return this.title;
    }

    @Override
    public final String toString() {
        // Children are printed through their own toString, so the output nests and can grow long
        // for large trees.
        return "FileInfo(url=" + this.url + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize +
                ", willDownload=" + this.willDownload + ", dimensions=" + this.dimensions + ", thumbUrl=" + this.thumbUrl +
                ", title=" + this.title + ", originalTitle=" + this.originalTitle + ", webUrl=" + this.webUrl +
                ", fetched=" + this.fetched + ", validateMessage=" + this.validateMessage + ", mimeType=" + this.mimeType +
                ", resolution=" + this.resolution + ", fileUid=" + this.fileUid + ", isVideo=" + this.isVideo +
                ", isImage=" + this.isImage + ", isAudio=" + this.isAudio + ", isLiveStream=" + this.isLiveStream +
                ", isMasterFile=" + this.isMasterFile + ", children=" + this.children + ", selectedChild=" +
                this.selectedChild + ", isYoutubeVideo=" + this.isYoutubeVideo + ", isEmbedded=" + this.isEmbedded +
                ", warningMsg=" + this.warningMsg + ", regionDownloadable=" + this.regionDownloadable + ", " +
                "regionLength=" + this.regionLength + ", regionStart=" + this.regionStart + ", regionEnd=" +
                this.regionEnd + ", error=" + this.error + ", warningResolution=" + this.warningResolution +
                ", bandwidth=" + this.bandwidth + ", mediaUrl=" + this.mediaUrl + ")";
    }

    public final String u() {
        return this.url;
    }

    public final String v() {
        return this.validateMessage;
    }

    public final String w() {
        return this.warningMsg;
    }

    public final String x() {
        return this.warningResolution;
    }

    public final String y() {
        return this.webUrl;
    }

    public final boolean z() {
        return this.willDownload;
    }

    public final boolean A() {
        return this.isAudio;
    }

    public final boolean B() {
        return this.isEmbedded;
    }

    public final boolean C() {
        return this.isImage;
    }

    public final boolean D() {
        return this.isLiveStream;
    }

    public final boolean E() {
        return this.isMasterFile;
    }

    public final boolean F() {
        return this.isVideo;
    }

    public final boolean G() {
        return this.isYoutubeVideo;
    }

    public final void H(List<FileInfo> _children) {
        this.children = _children;
    }

    public final void I(Dimensions _dimensions) {
        this.dimensions = _dimensions;
    }

    /**
     * Narrower than setError: only a NonRetryableException can be stored through this method.
     */
    public final void J(NonRetryableException _error) {
        this.error = _error;
    }

    public final void K(boolean _fetched) {
        this.fetched = _fetched;
    }

    public final void L(String _fileName) {
        this.fileName = _fileName;
    }

    public final void M(long _fileSize) {
        this.fileSize = _fileSize;
    }

    public final void N(String _fileUid) {
        this.fileUid = _fileUid;
    }

    public final void O(boolean _isLiveStream) {
        this.isLiveStream = _isLiveStream;
    }

    public final void P(boolean _isMasterFile) {
        this.isMasterFile = _isMasterFile;
    }

    public final void Q(String _mimeType) {
        this.mimeType = _mimeType;
    }

    public final void R(boolean _regionDownloadable) {
        this.regionDownloadable = _regionDownloadable;
    }

    public final void S(long _regionEnd) {
        this.regionEnd = _regionEnd;
    }

    public final void T(long _regionLength) {
        this.regionLength = _regionLength;
    }

    public final void U(long _regionStart) {
        this.regionStart = _regionStart;
    }

    public final void V(int _selectedChild) {
        this.selectedChild = _selectedChild;
    }

    public final void W(String _thumbUrl) {
        this.thumbUrl = _thumbUrl;
    }

    public final void X(String _title) {
        this.title = _title;
    }

    public final void Y(String _validateMessage) {
        this.validateMessage = _validateMessage;
    }

    public final void Z(String _warningMsg) {
        this.warningMsg = _warningMsg;
    }

    public final void a0(String _warningResolution) {
        this.warningResolution = _warningResolution;
    }

    public final void b0(String _webUrl) {
        this.webUrl = _webUrl;
    }

    public final void c0(boolean _willDownload) {
        this.willDownload = _willDownload;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference means equal, without comparing any fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(other instanceof FileInfo)) {
            return false;
        }

        FileInfo that = (FileInfo) other;

        // Fields are compared in the same order and set as hashCode mixes them in; a field added
        // to one method must be added to the other, or equal items could hash differently.
        if (!Preconditions.areEqual((Object) this.url, (Object) that.url)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.fileName, (Object) that.fileName)) {
            return false;
        }
        // Primitive fields are compared with != directly; only reference fields go through
        // Preconditions.areEqual.
        if (this.fileSize != that.fileSize) {
            return false;
        }
        if (this.willDownload != that.willDownload) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.dimensions, (Object) that.dimensions)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.thumbUrl, (Object) that.thumbUrl)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.title, (Object) that.title)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.originalTitle, (Object) that.originalTitle)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.webUrl, (Object) that.webUrl)) {
            return false;
        }
        if (this.fetched != that.fetched) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.validateMessage, (Object) that.validateMessage)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.mimeType, (Object) that.mimeType)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.resolution, (Object) that.resolution)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.fileUid, (Object) that.fileUid)) {
            return false;
        }
        if (this.isVideo != that.isVideo) {
            return false;
        }
        if (this.isImage != that.isImage) {
            return false;
        }
        if (this.isAudio != that.isAudio) {
            return false;
        }
        if (this.isLiveStream != that.isLiveStream) {
            return false;
        }
        if (this.isMasterFile != that.isMasterFile) {
            return false;
        }
        // Children are compared through the list, which applies this equals to each pair of
        // elements in turn, so the comparison covers the whole tree in order.
        if (!Preconditions.areEqual((Object) this.children, (Object) that.children)) {
            return false;
        }
        if (this.selectedChild != that.selectedChild) {
            return false;
        }
        if (this.isYoutubeVideo != that.isYoutubeVideo) {
            return false;
        }
        if (this.isEmbedded != that.isEmbedded) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.warningMsg, (Object) that.warningMsg)) {
            return false;
        }
        if (this.regionDownloadable != that.regionDownloadable) {
            return false;
        }
        if (this.regionLength != that.regionLength) {
            return false;
        }
        if (this.regionStart != that.regionStart) {
            return false;
        }
        if (this.regionEnd != that.regionEnd) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.error, (Object) that.error)) {
            return false;
        }
        if (!Preconditions.areEqual(this.warningResolution, that.warningResolution)) {
            return false;
        }
        if (this.bandwidth != that.bandwidth) {
            return false;
        }
        // mediaUrl is the last field checked; reaching the end means every field matched.
        if (!Preconditions.areEqual(this.mediaUrl, that.mediaUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Has no members; the static Companion field holds its only instance.
     */
    public static final class Companion {

    }
}
