// Stand-in for the Cast SDK's LaunchOptions under the name CastOptionsProvider uses (the work is client.MediaOptions').
package castcore;

public final class LaunchOptions extends client.MediaOptions {
  public static final android.os.Parcelable.Creator<LaunchOptions> CREATOR = new android.os.Parcelable.Creator<LaunchOptions>() {
    @Override
    public LaunchOptions createFromParcel(android.os.Parcel in) {
      boolean relaunch = in.readInt() != 0;
      return new LaunchOptions(relaunch, in.readString());
    }

    @Override
    public LaunchOptions[] newArray(int size) {
      return new LaunchOptions[size];
    }
  };

  public LaunchOptions() {
    super();
  }

  public LaunchOptions(boolean relaunchIfRunning, String language) {
    super(relaunchIfRunning, language);
  }
}
