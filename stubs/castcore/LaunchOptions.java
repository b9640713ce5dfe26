// Stand-in for the Cast SDK's LaunchOptions (parcelable).
package castcore;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class LaunchOptions implements Parcelable {
  public boolean relaunchIfRunning;
  public String language;

  public LaunchOptions() {
    this(false, Locale.getDefault().toLanguageTag());
  }

  public LaunchOptions(boolean relaunchIfRunning, String language) {
    this.relaunchIfRunning = relaunchIfRunning;
    this.language = language;
  }

  public static final Parcelable.Creator<LaunchOptions> CREATOR = new Parcelable.Creator<LaunchOptions>() {
    @Override
    public LaunchOptions createFromParcel(Parcel in) {
      boolean relaunch = in.readInt() != 0;
      return new LaunchOptions(relaunch, in.readString());
    }

    @Override
    public LaunchOptions[] newArray(int size) {
      return new LaunchOptions[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(relaunchIfRunning ? 1 : 0);
    dest.writeString(language);
  }
}
