// Stand-in for the Cast framework's CastMediaOptions under the name app.cast's CastOptions uses (parcelable; castmedia.CastMediaOptions extends it).
package media;

import castmedia.NotificationOptions;
import castmedia.NotificationOptionsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public class LaunchConfig implements Parcelable {
  public final String mediaIntentReceiverClassName;
  public final String expandedControllerActivityClassName;
  public final Object imagePicker;
  public final NotificationOptions notificationOptions;
  public final boolean disableRemoteControlNotification;
  public final boolean mediaSessionEnabled;

  public LaunchConfig(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, Object imagePicker,
      NotificationOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
    this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
    this.expandedControllerActivityClassName = expandedControllerActivityClassName;
    this.imagePicker = imagePicker;
    this.notificationOptions = notificationOptions;
    this.disableRemoteControlNotification = disableRemoteControlNotification;
    this.mediaSessionEnabled = mediaSessionEnabled;
  }

  public LaunchConfig() {
    this("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null, new NotificationOptionsBuilder().build(), false, true);
  }

  public static final Parcelable.Creator<LaunchConfig> CREATOR = new Parcelable.Creator<LaunchConfig>() {
    @Override
    public LaunchConfig createFromParcel(Parcel in) {
      String receiver = in.readString();
      String activity = in.readString();
      boolean disable = in.readInt() != 0;
      boolean session = in.readInt() != 0;
      // Reading back always gives a null image picker and a default NotificationOptions, because
      // writeToParcel stores only the two class names and the two flags. The Cast framework's
      // CastMediaOptions parcels all of its fields.
      return new LaunchConfig(receiver, activity, null, new NotificationOptionsBuilder().build(), disable, session);
    }

    @Override
    public LaunchConfig[] newArray(int size) {
      return new LaunchConfig[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mediaIntentReceiverClassName);
    dest.writeString(expandedControllerActivityClassName);
    dest.writeInt(disableRemoteControlNotification ? 1 : 0);
    dest.writeInt(mediaSessionEnabled ? 1 : 0);
  }
}
