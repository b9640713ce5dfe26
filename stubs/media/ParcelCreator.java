// Stand-in for a shrunk Play services internal (a SafeParcel creator) that app/cast/CastOptions.java uses.
package media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what com.bumptech.glide.d_2's SafeParcel writers wrote: header id, size, then (tag, value)
 * fields. Kind 4 makes an app.cast.CastOptions.
 */
public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // The header id is read and dropped without a check. Play services' SafeParcel reader
        // throws when the header id is wrong.
        in.readInt();
        int size = in.readInt();
        int end = in.dataPosition() + size;
        String receiverApplicationId = null;
        ArrayList<String> supportedNamespaces = null;
        ArrayList<String> extraNamespaces = null;
        boolean castDiscoveryEnabled = false, enableLaunchCheck = false, stopAppOnSessionEnd = false;
        boolean enableReconnectUi = false, enableNotifications = false, enableStatsReporting = false;
        boolean enableDeviceFilter = false, enableAutoReconnect = false;
        client.MediaOptions launchOptions = null;
        LaunchConfig mediaOptions = null;
        double resumeSessionThreshold = 0;
        int recoveryPolicy = 0;
        while (in.dataPosition() < end) {
            int tag = in.readInt();
            switch (tag) {
                case 2: receiverApplicationId = in.readString(); break;
                case 3: supportedNamespaces = in.createStringArrayList(); break;
                case 4: castDiscoveryEnabled = in.readInt() != 0; break;
                case 5: launchOptions = in.readParcelable(client.MediaOptions.class.getClassLoader()); break;
                case 6: enableLaunchCheck = in.readInt() != 0; break;
                case 7: mediaOptions = in.readParcelable(LaunchConfig.class.getClassLoader()); break;
                case 8: stopAppOnSessionEnd = in.readInt() != 0; break;
                case 9: resumeSessionThreshold = in.readDouble(); break;
                case 10: enableReconnectUi = in.readInt() != 0; break;
                case 11: enableNotifications = in.readInt() != 0; break;
                case 12: enableStatsReporting = in.readInt() != 0; break;
                case 13: extraNamespaces = in.createStringArrayList(); break;
                case 14: enableDeviceFilter = in.readInt() != 0; break;
                case 15: recoveryPolicy = in.readInt(); break;
                case 16: enableAutoReconnect = in.readInt() != 0; break;
                // An unknown tag jumps to the end, so any fields after it are lost. Play services'
                // reader skips only that one field, using the size packed into the high bits of
                // each field header. This loop reads that header as a plain tag.
                default: in.setDataPosition(end); break;
            }
        }
        return new app.cast.CastOptions(receiverApplicationId, supportedNamespaces, castDiscoveryEnabled, launchOptions, enableLaunchCheck,
                mediaOptions, stopAppOnSessionEnd, resumeSessionThreshold, enableReconnectUi, enableNotifications, enableStatsReporting,
                extraNamespaces, enableDeviceFilter, recoveryPolicy, enableAutoReconnect);
    }

    @Override
    public Object[] newArray(int size) {
        return new app.cast.CastOptions[size];
    }
}
