package app.cast;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import castcore.LaunchOptions;
import castmedia.CastMediaOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parcelable options for a cast session. The constructor fills in defaults for some null arguments
 * but stores others exactly as given.
 */
public final class CastOptions implements Parcelable {
    public static final Parcelable.Creator<CastOptions> CREATOR = new Parcelable.Creator<CastOptions>() {
        @Override
        public CastOptions createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public CastOptions[] newArray(int size) {
            return new CastOptions[size];
        }
    };
    public final LaunchOptions castMediaOptions;
    public final CastMediaOptions launchOptions;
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
                       LaunchOptions castMediaOptions,
                       boolean enableLaunchCheck,
                       CastMediaOptions launchOptions,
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
        // TextUtils.isEmpty is true for both null and "", so either becomes "" and the field is
        // never null.
        if (TextUtils.isEmpty(receiverApplicationId)) {
            str = "";
        } else {
            str = receiverApplicationId;
        }
        this.receiverApplicationId = str;
        ArrayList arrayList;
        // A null namespace list becomes an empty one.
        if (supportedNamespaces == null) {
            arrayList = new ArrayList();
        } else {
            arrayList = supportedNamespaces;
        }
        // Copies into a new list sized to the input, so later changes to the caller's list do not
        // reach this object.
        this.supportedNamespaces = new ArrayList(arrayList.size());
        if (arrayList.size() > 0) {
            this.supportedNamespaces.addAll(arrayList);
        }
        this.castDiscoveryEnabled = castDiscoveryEnabled;
        // A null media options argument gets a default instance. launchOptions and extraNamespaces
        // are stored as passed, with no copy and no null check.
        this.castMediaOptions = castMediaOptions == null ? new LaunchOptions() : castMediaOptions;
        this.enableLaunchCheck = enableLaunchCheck;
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

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order of their tags (2 to 16); CREATOR reads them back in the
        // same order.
        dest.writeString(this.receiverApplicationId);
        dest.writeStringList(Collections.unmodifiableList(this.supportedNamespaces));
        dest.writeInt(this.castDiscoveryEnabled ? 1 : 0);
        dest.writeParcelable(this.castMediaOptions, flags);
        dest.writeInt(this.enableLaunchCheck ? 1 : 0);
        dest.writeParcelable(this.launchOptions, flags);
        dest.writeInt(this.stopAppOnSessionEnd ? 1 : 0);
        dest.writeDouble(this.resumeSessionThreshold);
        dest.writeInt(this.enableReconnectUi ? 1 : 0);
        dest.writeInt(this.enableNotifications ? 1 : 0);
        dest.writeInt(this.enableStatsReporting ? 1 : 0);
        dest.writeStringList(this.extraNamespaces == null ? null : Collections.unmodifiableList(this.extraNamespaces));
        dest.writeInt(this.enableDeviceFilter ? 1 : 0);
        dest.writeInt(this.recoveryPolicy);
        dest.writeInt(this.enableAutoReconnect ? 1 : 0);
    }

    static CastOptions readFromParcel(Parcel in) {
        String receiverApplicationId = in.readString();
        ArrayList<String> supportedNamespaces = in.createStringArrayList();
        boolean castDiscoveryEnabled = in.readInt() != 0;
        LaunchOptions launch = in.readParcelable(LaunchOptions.class.getClassLoader());
        boolean enableLaunchCheck = in.readInt() != 0;
        CastMediaOptions media = in.readParcelable(CastMediaOptions.class.getClassLoader());
        boolean stopAppOnSessionEnd = in.readInt() != 0;
        double resumeSessionThreshold = in.readDouble();
        boolean enableReconnectUi = in.readInt() != 0;
        boolean enableNotifications = in.readInt() != 0;
        boolean enableStatsReporting = in.readInt() != 0;
        ArrayList<String> extraNamespaces = in.createStringArrayList();
        boolean enableDeviceFilter = in.readInt() != 0;
        int recoveryPolicy = in.readInt();
        boolean enableAutoReconnect = in.readInt() != 0;
        return new CastOptions(receiverApplicationId, supportedNamespaces, castDiscoveryEnabled, launch, enableLaunchCheck, media, stopAppOnSessionEnd, resumeSessionThreshold, enableReconnectUi, enableNotifications, enableStatsReporting, extraNamespaces, enableDeviceFilter, recoveryPolicy, enableAutoReconnect);
    }
}
