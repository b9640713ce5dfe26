/*
 * ExoPlayer metadata entry for a latitude and longitude pair, range-checked on normal construction
 * and carried through a Parcel as two floats. Like the creation-time entry, it adds nothing to
 * MediaMetadata and wraps no other format. Equality, hashing and the string form all use both
 * coordinates.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;

/** XYZ metadata. */
public final class LocationMetadata implements Metadata.Entry {

    public static final Parcelable.Creator<LocationMetadata> CREATOR =
            new Parcelable.Creator<LocationMetadata>() {
                @Override
                public LocationMetadata createFromParcel(Parcel parcel) {
                    return new LocationMetadata(parcel);
                }

                @Override
                public LocationMetadata[] newArray(int size) {
                    return new LocationMetadata[size];
                }
            };
    public final float latitude;
    public final float longitude;

    public LocationMetadata(float latitude, float longitude) {
        // Bounds are inclusive: 90 and -180 pass while 90.5 fails and checkArgument throws; NaN
        // fails every comparison, so it is rejected too.
        boolean valid = latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f;
        Assertions.checkArgument(
                valid, "Invalid latitude or longitude");
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LocationMetadata.class != o.getClass()) {
            return false;
        }
        LocationMetadata locationMetadata = (LocationMetadata) o;
        if (this.latitude != locationMetadata.latitude || this.longitude != locationMetadata.longitude) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 17/31 combination: 17 * 31 = 527 is added to the latitude hash, the sum is
        // multiplied by 31, and the longitude hash is added.
        return (Float.valueOf(this.latitude).hashCode() + 527) * 31 + Float.valueOf(this.longitude).hashCode();
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }

    /**
     * Latitude is written before longitude, and the Parcel constructor reads them in that same
     * order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.latitude);
        parcel.writeFloat(this.longitude);
    }

    /**
     * Does not repeat the range check; values come back exactly as written.
     */
    public LocationMetadata(Parcel parcel) {
        this.latitude = parcel.readFloat();
        this.longitude = parcel.readFloat();
    }
}
