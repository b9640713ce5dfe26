// Stand-in for a shrunk Play services internal (common.internal.safeparcel.AbstractSafeParcelable) that app/cast/CastOptions.java extends.
package parcel;

import android.os.Parcelable;

/** A parcelable with no special contents. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
