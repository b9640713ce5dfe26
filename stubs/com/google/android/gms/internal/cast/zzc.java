// Stand-in for the Cast SDK's parcel helpers.
package com.google.android.gms.internal.cast;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
  private zzc() {}

  /** Reads a parcelable written by zzc (a presence flag, then the object); null when absent. */
  public static Parcelable zza(Parcel parcel, Parcelable.Creator<?> creator) {
    return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
  }

  /** Fails when unread data is left in the parcel. */
  public static void zzb(Parcel parcel) {
    int left = parcel.dataAvail();
    if (left > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
  }

  /** Writes a presence flag, then the parcelable if there is one. */
  public static void zzc(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static void zze(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
