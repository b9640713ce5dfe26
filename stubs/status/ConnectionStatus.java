// Stand-in for a shrunk Cast internal that app/cast/ConnectionEventDispatcher uses: a connection result code (Parcelable).
package status;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionStatus implements Parcelable {
  public final int statusCode;

  public ConnectionStatus(int statusCode) {
    this.statusCode = statusCode;
  }

  public static final Parcelable.Creator<ConnectionStatus> CREATOR = new Parcelable.Creator<ConnectionStatus>() {
    @Override
    public ConnectionStatus createFromParcel(Parcel in) {
      return new ConnectionStatus(in.readInt());
    }

    @Override
    public ConnectionStatus[] newArray(int size) {
      return new ConnectionStatus[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(statusCode);
  }
}
