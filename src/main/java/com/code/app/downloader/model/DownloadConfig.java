/*
 * Holds the user's download settings: target folder, how many downloads run at once, Wi-Fi limit,
 * media scanning, notification, sound, vibration and light choices, and a hostname list. The
 * constructor fills the defaults, the plain getters and setters read and write single fields, and
 * the later accessors return the same fields under other names. getCustomDownloadPath is the only
 * one that changes a value, mapping a null location to an empty string. Fields are plain and
 * unsynchronized, and every setter stores its value without checks.
 */
package com.code.app.downloader.model;

import android.os.Environment;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class DownloadConfig {
    private boolean downloadFileParallel;
    private String downloadLocation;
    /**
     * Starts null and nothing in this class creates a list, so readers must handle null until the
     * setter is called.
     */
    private List<String> downloadWhitelistHostnames;
    private boolean enableLight;
    private boolean enableVibration;
    /**
     * Defaults to 3; the setter accepts any int, including zero or negative values.
     */
    private int maxConcurrentDownloads;
    /**
     * Both ringtone strings start null and are stored as given.
     */
    private String ringtoneComplete;
    private String ringtoneFail;
    private boolean showNotification;
    private boolean showNotificationCompleted;
    private boolean showNotificationFailed;
    private boolean syncGallery;
    private boolean useWifiOnly;

    public final boolean isDownloadFileParallel() {
        return this.downloadFileParallel;
    }

    public final String getDownloadLocation() {
        return this.downloadLocation;
    }

    public final List getDownloadWhitelistHostnames() {
        return this.downloadWhitelistHostnames;
    }

    public final boolean isEnableLight() {
        return this.enableLight;
    }

    public final boolean isEnableVibration() {
        return this.enableVibration;
    }

    public final int getMaxConcurrentDownloads() {
        return this.maxConcurrentDownloads;
    }

    public final String getRingtoneComplete() {
        return this.ringtoneComplete;
    }

    public final String getRingtoneFail() {
        return this.ringtoneFail;
    }

    public final boolean isShowNotification() {
        return this.showNotification;
    }

    public final boolean isShowNotificationCompleted() {
        return this.showNotificationCompleted;
    }

    public final boolean isShowNotificationFailed() {
        return this.showNotificationFailed;
    }

    public final boolean isSyncGallery() {
        return this.syncGallery;
    }

    public final boolean isUseWifiOnly() {
        return this.useWifiOnly;
    }

    public final void setDownloadFileParallel(boolean downloadFileParallel) {
        this.downloadFileParallel = downloadFileParallel;
    }

    public final void setDownloadLocation(String str) {
        this.downloadLocation = str;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getDownloadWhitelistHostnames and trustedHosts.
     */
    public final void setDownloadWhitelistHostnames(ArrayList arrayList) {
        this.downloadWhitelistHostnames = arrayList;
    }

    public final void setEnableLight(boolean enableLight) {
        this.enableLight = enableLight;
    }

    public final void setEnableVibration(boolean enableVibration) {
        this.enableVibration = enableVibration;
    }

    public final void setMaxConcurrentDownloads(int maxConcurrentDownloads) {
        this.maxConcurrentDownloads = maxConcurrentDownloads;
    }

    public final void setRingtoneComplete(String str) {
        this.ringtoneComplete = str;
    }

    public final void setRingtoneFail(String str) {
        this.ringtoneFail = str;
    }

    /**
     * Only turns notifications on; this class has no method that sets showNotification back to
     * false.
     */
    public final void enableNotification() {
        this.showNotification = true;
    }

    public final void setShowNotificationCompleted(boolean showNotificationCompleted) {
        this.showNotificationCompleted = showNotificationCompleted;
    }

    public final void setShowNotificationFailed(boolean showNotificationFailed) {
        this.showNotificationFailed = showNotificationFailed;
    }

    public final void setSyncGallery(boolean syncGallery) {
        this.syncGallery = syncGallery;
    }

    public final void setUseWifiOnly(boolean useWifiOnly) {
        this.useWifiOnly = useWifiOnly;
    }

    public DownloadConfig() {
        // The default folder is the device's shared public Downloads directory, resolved once when
        // the config is created.
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // A null path fails here rather than leaving a null location.
        Preconditions.checkNotNullValue(absolutePath, "getAbsolutePath(...)");
        this.downloadLocation = absolutePath;
        // Settings not set here stay false or null: completed-file notices, Wi-Fi-only, parallel
        // file download, the hostname list and both ringtones.
        this.maxConcurrentDownloads = 3;
        this.showNotification = true;
        this.syncGallery = true;
        this.showNotificationFailed = true;
        this.enableVibration = true;
        this.enableLight = true;
    }

    // The names the engine's callers use for the settings above.

    public final boolean isScanMediaEnabled() {
        return isSyncGallery();
    }

    public final boolean isShowCompleteNotification() {
        return isShowNotificationCompleted();
    }

    public final boolean isParallelDownload() {
        return isDownloadFileParallel();
    }

    public final String getCompleteSound() {
        return getRingtoneComplete();
    }

    public final String getFailSound() {
        return getRingtoneFail();
    }

    public final boolean isLightEnabled() {
        return isEnableLight();
    }

    public final boolean isVibrateEnabled() {
        return isEnableVibration();
    }

    public final boolean isNotificationEnabled() {
        return isShowNotification();
    }

    public final boolean isFailNotificationEnabled() {
        return isShowNotificationFailed();
    }

    /**
     * Unchecked cast of the stored list; returns null when no list was set.
     */
    public final List<String> trustedHosts() {
        return (List<String>) getDownloadWhitelistHostnames();
    }

    public final String getCustomDownloadPath() {
        String location = getDownloadLocation();
        // A null location becomes "", so this accessor never returns null; a location set to ""
        // also comes back as "".
        return location == null ? "" : location;
    }

    public final boolean getWifiOnly() {
        return isUseWifiOnly();
    }
}
