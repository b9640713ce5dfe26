/*
 * Parcelable bundle of cast configuration. The constructor fills in missing inputs: an empty or
 * null id becomes an empty string, a null namespace list becomes an empty one, and null media
 * options get defaults. It also copies the supported namespace list. writeToParcel writes every
 * field under a numbered tag between a start marker and a finish marker.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import client.MediaOptions;
import media.LaunchConfig;
import media.ParcelCreator;
import parcel.ParcelableBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CastOptions extends ParcelableBase {
    /**
     * Deserialization goes through a ParcelCreator built with 4; what it reads must mirror the
     * tags that writeToParcel assigns.
     */
    public static final Parcelable.Creator<CastOptions> CREATOR = new ParcelCreator(4);
    public final MediaOptions castMediaOptions;
    public final LaunchConfig launchOptions;
    public final boolean enableAutoReconnect;
    public final int recoveryPolicy;
    public final boolean castDiscoveryEnabled;
    public final boolean enableDeviceFilter;
    public final boolean enableLaunchCheck;
    public final boolean stopAppOnSessionEnd;
    public final List extraNamespaces;
    public final boolean enableReconnectUi;
    public final boolean enableNotifications;
    public final boolean enableStatsReporting;
    public final double resumeSessionThreshold;
    public final ArrayList supportedNamespaces;
    public final String receiverApplicationId;

    public CastOptions(String receiverApplicationId,
                       ArrayList supportedNamespaces,
                       boolean castDiscoveryEnabled,
                       MediaOptions castMediaOptions,
                       boolean enableLaunchCheck,
                       LaunchConfig launchOptions,
                       boolean stopAppOnSessionEnd,
                       double resumeSessionThreshold,
                       boolean enableReconnectUi,
                       boolean enableNotifications,
                       boolean enableStatsReporting,
                       ArrayList extraNamespaces,
                       boolean enableDeviceFilter,
                       int recoveryPolicy,
                       boolean enableAutoReconnect) {
        String str;
        // TextUtils.isEmpty treats null and an empty string alike, so the stored id is never null.
        if (TextUtils.isEmpty(receiverApplicationId)) {
            str = "";
        } else {
            str = receiverApplicationId;
        }
        this.receiverApplicationId = str;
        ArrayList arrayList;
        if (supportedNamespaces == null) {
            arrayList = new ArrayList();
        } else {
            arrayList = supportedNamespaces;
        }
        // A fresh list sized to the input keeps later changes to the caller's list from showing
        // here; for example, a null argument yields an empty list of capacity 0.
        this.supportedNamespaces = new ArrayList(arrayList.size());
        if (arrayList.size() > 0) {
            this.supportedNamespaces.addAll(arrayList);
        }
        this.castDiscoveryEnabled = castDiscoveryEnabled;
        // A null media options argument is replaced by a default MediaOptions, so this field is
        // never null.
        this.castMediaOptions = castMediaOptions == null ? new MediaOptions() : castMediaOptions;
        this.enableLaunchCheck = enableLaunchCheck;
        // launchOptions is stored as given, with no default, so it may be null.
        this.launchOptions = launchOptions;
        this.stopAppOnSessionEnd = stopAppOnSessionEnd;
        this.resumeSessionThreshold = resumeSessionThreshold;
        this.enableReconnectUi = enableReconnectUi;
        this.enableNotifications = enableNotifications;
        this.enableStatsReporting = enableStatsReporting;
        this.extraNamespaces = extraNamespaces;
        this.enableDeviceFilter = enableDeviceFilter;
        this.recoveryPolicy = recoveryPolicy;
        this.enableAutoReconnect = enableAutoReconnect;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to r0 at the end to close the block, so every field
        // write must sit between these two calls.
        int start = com.bumptech.glide.d_2.l0(20293, dest);
        // Tags run from 2 to 16, one per field; a reader must use the same tag for each field or
        // the values come back mismatched.
        com.bumptech.glide.d_2.g0(dest, 2, this.receiverApplicationId);
        com.bumptech.glide.d_2.i0(dest, 3, Collections.unmodifiableList(this.supportedNamespaces));
        com.bumptech.glide.d_2.U(dest, 4, this.castDiscoveryEnabled);
        com.bumptech.glide.d_2.e0(dest, 5, this.castMediaOptions, flags);
        com.bumptech.glide.d_2.U(dest, 6, this.enableLaunchCheck);
        com.bumptech.glide.d_2.e0(dest, 7, this.launchOptions, flags);
        com.bumptech.glide.d_2.U(dest, 8, this.stopAppOnSessionEnd);
        com.bumptech.glide.d_2.X(dest, 9, this.resumeSessionThreshold);
        com.bumptech.glide.d_2.U(dest, 10, this.enableReconnectUi);
        com.bumptech.glide.d_2.U(dest, 11, this.enableNotifications);
        com.bumptech.glide.d_2.U(dest, 12, this.enableStatsReporting);
        // extraNamespaces was not copied in the constructor, so the list written here is the
        // caller's own list.
        com.bumptech.glide.d_2.i0(dest, 13, Collections.unmodifiableList(this.extraNamespaces));
        com.bumptech.glide.d_2.U(dest, 14, this.enableDeviceFilter);
        com.bumptech.glide.d_2.a0(dest, 15, this.recoveryPolicy);
        com.bumptech.glide.d_2.U(dest, 16, this.enableAutoReconnect);
        com.bumptech.glide.d_2.r0(start, dest);
    }
}
