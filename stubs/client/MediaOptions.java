// Stand-in for the Cast SDK's LaunchOptions under the name app.cast's CastOptions and ConnectionControllerStub use (parcelable; castcore.LaunchOptions extends it).
package client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class MediaOptions implements Parcelable {
  public boolean relaunchIfRunning;
  public String language;

  public MediaOptions() {
    this(false, Locale.getDefault().toLanguageTag());
  }

  public MediaOptions(boolean relaunchIfRunning, String language) {
    this.relaunchIfRunning = relaunchIfRunning;
    this.language = language;
  }

  public static final Parcelable.Creator<MediaOptions> CREATOR = new Parcelable.Creator<MediaOptions>() {
    @Override
    public MediaOptions createFromParcel(Parcel in) {
      boolean relaunch = in.readInt() != 0;
      return new MediaOptions(relaunch, in.readString());
    }

    @Override
    public MediaOptions[] newArray(int size) {
      return new MediaOptions[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes a bare int then a string, unlike the Cast SDK's LaunchOptions, which is a
   * SafeParcelable written with its header-framed field layout.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(relaunchIfRunning ? 1 : 0);
    dest.writeString(language);
  }
}
