/*
 * Carries what is needed to start or restore one download: ids, titles, URLs, target file, MIME
 * type, media flags, request headers, an optional byte region and a bandwidth value. It travels
 * between Android components as a Parcelable: writeToParcel writes the fields in a fixed order and
 * the Parcel constructor reads them back in that same order. CREATOR builds instances from a
 * parcel, or copies one from a DownloadUpdate with a chosen URL. dataUid, downloadUrl and
 * downloadFile are never null after construction, because their defaults are empty strings, their
 * setters reject null and the parcel reader maps null to "".
 */
package com.code.app.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class DownloadData implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();
    /**
     * Key strings for several of these fields; this class itself never reads them.
     */
    public static final String FIELD_CREATED_AT = "data_created_at";
    public static final String FIELD_FILE_PATH = "data_file_folder_path";
    public static final String FIELD_GROUP_TITLE = "data_group_title";
    public static final String FIELD_GROUP_UID = "data_group_uid";
    public static final String FIELD_IS_IMAGE = "data_is_image";
    public static final String FIELD_IS_VIDEO = "data_is_video";
    public static final String FIELD_METADATA = "data_metadata";
    public static final String FIELD_MIME_TYPE = "data_mime_type";
    public static final String FIELD_ORIGINAL_URL = "data_original_url";
    public static final String FIELD_THUMB = "data_thumb";
    public static final String FIELD_TITLE = "data_title";
    public static final String FIELD_UID = "data_uid";
    /**
     * Starts at -1, as do regionStart and regionEnd, while regionLength starts at 0, so a fresh
     * object can be told apart from one given 0.
     */
    private long bandwidth;
    /**
     * Set at construction and replaced only by the parcel constructor, with no setter, so
     * writeToParcel can call getTime without a null check.
     */
    private Date createdAt;
    private String dataGroupTitle;
    private String dataGroupUid;
    private String dataUid;
    private String downloadFile;
    private String downloadOriginalUrl;
    private String downloadUrl;
    private Map<String, String> headers;
    private boolean isImage;
    private boolean isVideo;
    private String mediaUrl;
    private String metadata;
    private String mimeType;
    private boolean regionDownloadable;
    private long regionEnd;
    private long regionLength;
    private long regionStart;
    private String thumb;
    private String title;

    public final long getBandwidth() {
        return this.bandwidth;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final String getDataGroupTitle() {
        return this.dataGroupTitle;
    }

    public final String getDataGroupUid() {
        return this.dataGroupUid;
    }

    public final String getDataUid() {
        return this.dataUid;
    }

    public final String getDownloadFile() {
        return this.downloadFile;
    }

    public final String getDownloadOriginalUrl() {
        return this.downloadOriginalUrl;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final Map getHeaders() {
        return this.headers;
    }

    public final boolean isImage() {
        return this.isImage;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final String getMetadata() {
        return this.metadata;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final boolean isRegionDownloadable() {
        return this.regionDownloadable;
    }

    public final long getRegionEnd() {
        return this.regionEnd;
    }

    public final long getRegionLength() {
        return this.regionLength;
    }

    public final long getRegionStart() {
        return this.regionStart;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    public final void setBandwidth(long bandwidth) {
        this.bandwidth = bandwidth;
    }

    public final void setDataGroupUid(String str) {
        this.dataGroupUid = str;
    }

    public final void setDataUid(String str) {
        // Rejects null, so dataUid stays non-null after the constructor's empty default.
        Preconditions.checkNotNull(str, "<set-?>");
        this.dataUid = str;
    }

    public final void setDownloadFile(String str) {
        Preconditions.checkNotNull(str, "<set-?>");
        this.downloadFile = str;
    }

    public final void setDownloadOriginalUrl(String str) {
        // Unlike downloadUrl, the original URL accepts null, and a null one comes back as "" after
        // a parcel round trip.
        this.downloadOriginalUrl = str;
    }

    public final void setDownloadUrl(String str) {
        Preconditions.checkNotNull(str, "<set-?>");
        this.downloadUrl = str;
    }

    /**
     * Stores the given map as is, with no copy made here.
     */
    public final void setHeaders(Map map) {
        this.headers = map;
    }

    public final void setImage(boolean isImage) {
        this.isImage = isImage;
    }

    public final void setMediaUrl(String str) {
        this.mediaUrl = str;
    }

    public final void setMetadata(String str) {
        this.metadata = str;
    }

    public final void setMimeType(String str) {
        this.mimeType = str;
    }

    public final void setRegionDownloadable(boolean regionDownloadable) {
        this.regionDownloadable = regionDownloadable;
    }

    public final void setRegionEnd(long regionEnd) {
        this.regionEnd = regionEnd;
    }

    public final void setRegionLength(long regionLength) {
        this.regionLength = regionLength;
    }

    public final void setRegionStart(long regionStart) {
        this.regionStart = regionStart;
    }

    public final void setThumb(String str) {
        this.thumb = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public final void setDataGroupTitle(String str) {
        this.dataGroupTitle = str;
    }

    public final String getUrl() {
        return getDownloadUrl();
    }

    /** The target file's path, "" when none was chosen yet. */
    public final String getFilePath() {
        String file = getDownloadFile();
        return file == null ? "" : file;
    }

    public final String getDownloadTitle() {
        return getTitle();
    }

    public final void setDownloadTitle(String title) {
        setTitle(title);
    }

    /**
     * Defaults: empty strings for the three required text fields, the current time for createdAt,
     * and -1 for regionStart, regionEnd and bandwidth; every other field stays null, false or 0.
     */
    public DownloadData() {
        this.dataUid = "";
        this.downloadUrl = "";
        this.downloadFile = "";
        this.createdAt = new Date();
        this.regionStart = -1L;
        this.regionEnd = -1L;
        this.bandwidth = -1L;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Write order here must match the read order in the Parcel constructor field by field; adding,
     * removing or moving a write without the same change there shifts every later value.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, "parcel");
        parcel.writeString(this.dataUid);
        parcel.writeString(this.title);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.thumb);
        parcel.writeString(this.dataGroupUid);
        parcel.writeString(this.dataGroupTitle);
        parcel.writeString(this.downloadUrl);
        parcel.writeString(this.downloadOriginalUrl);
        parcel.writeString(this.downloadFile);
        // The date travels as epoch milliseconds and is rebuilt with new Date on read.
        parcel.writeLong(this.createdAt.getTime());
        parcel.writeString(this.metadata);
        parcel.writeMap(this.headers);
        // Booleans go as 1 or 0 ints; the reader treats only 1 as true.
        parcel.writeInt(this.isVideo ? 1 : 0);
        parcel.writeInt(this.isImage ? 1 : 0);
        parcel.writeInt(this.regionDownloadable ? 1 : 0);
        parcel.writeLong(this.regionLength);
        parcel.writeLong(this.regionStart);
        parcel.writeLong(this.regionEnd);
        parcel.writeLong(this.bandwidth);
        parcel.writeString(this.mediaUrl);
    }

    public static final class CREATOR implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, "parcel");
            // Reads through the Parcel constructor, so the parcel must have been written by
            // writeToParcel.
            return new DownloadData(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            return new DownloadData[size];
        }

        /**
         * Copies each field from the update except createdAt, which gets the current time, and the
         * URL, which comes from downloadUrl. The update's uid and file must be non-null, because
         * setDataUid and setDownloadFile reject null.
         */
        public static DownloadData fromDownloadUpdate(DownloadUpdate download, String downloadUrl) {
            Preconditions.checkNotNull(download, "download");
            Preconditions.checkNotNull(downloadUrl, "downloadUrl");
            DownloadData downloadData = new DownloadData();
            downloadData.setDataUid(download.getDownloadUid());
            downloadData.setTitle(download.getDownloadTitle());
            downloadData.setMimeType(download.getDownloadMimeType());
            downloadData.setThumb(download.getDownloadThumb());
            downloadData.setDataGroupUid(download.getDownloadGroupUid());
            downloadData.setDataGroupTitle(download.getDownloadGroupTitle());
            downloadData.setDownloadFile(download.getDownloadFile());
            // The caller's downloadUrl is stored, while the update's original URL is still copied
            // separately.
            downloadData.setDownloadUrl(downloadUrl);
            downloadData.setDownloadOriginalUrl(download.getDownloadOriginalUrl());
            downloadData.setMetadata(download.getMetadata());
            downloadData.setHeaders(download.getHeaders());
            downloadData.setVideo(download.isVideo());
            downloadData.setImage(download.isImage());
            downloadData.setRegionDownloadable(download.isRegionDownloadable());
            downloadData.setRegionLength(download.getRegionLength());
            downloadData.setRegionStart(download.getRegionStart());
            downloadData.setRegionEnd(download.getRegionEnd());
            downloadData.setBandwidth(download.getBandwidth());
            downloadData.setMediaUrl(download.getMediaUrl());
            return downloadData;
        }

        /** The same copy under the name the add-link dialog calls it by. */
        public static DownloadData fromUpdate(DownloadUpdate download, String downloadUrl) {
            return fromDownloadUpdate(download, downloadUrl);
        }
    }

    public DownloadData(Parcel parcel) {
        // this() runs first and sets every default, then each field is overwritten from the
        // parcel.
        this();
        Preconditions.checkNotNull(parcel, "parcel");
        String string = parcel.readString();
        // Null strings for dataUid, downloadUrl, downloadOriginalUrl and downloadFile are turned
        // into "", so these four come back non-null even when written as null.
        this.dataUid = string == null ? "" : string;
        this.title = parcel.readString();
        this.mimeType = parcel.readString();
        this.thumb = parcel.readString();
        this.dataGroupUid = parcel.readString();
        this.dataGroupTitle = parcel.readString();
        String string2 = parcel.readString();
        this.downloadUrl = string2 == null ? "" : string2;
        String string3 = parcel.readString();
        this.downloadOriginalUrl = string3 == null ? "" : string3;
        String string4 = parcel.readString();
        this.downloadFile = string4 == null ? "" : string4;
        this.createdAt = new Date(parcel.readLong());
        this.metadata = parcel.readString();
        this.headers = (Map) parcel.readHashMap(HashMap.class.getClassLoader());
        // Any stored value other than 1 reads as false.
        this.isVideo = parcel.readInt() == 1;
        this.isImage = parcel.readInt() == 1;
        this.regionDownloadable = parcel.readInt() == 1;
        this.regionLength = parcel.readLong();
        this.regionStart = parcel.readLong();
        this.regionEnd = parcel.readLong();
        this.bandwidth = parcel.readLong();
        this.mediaUrl = parcel.readString();
    }
}
