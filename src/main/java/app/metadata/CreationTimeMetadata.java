package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.m1_2;
import com.google.android.exoplayer2.s0_2;
import com.google.android.gms.internal.ads.dc1;

import app.media.MetadataEntry;

/** Creation time metadata. */
public final class CreationTimeMetadata implements MetadataEntry {

    public static final Parcelable.Creator<CreationTimeMetadata> CREATOR =
            new android.support.v4.media.a_2(25);
    public final long creationTime;

    public CreationTimeMetadata(long creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Adds nothing to the builder. The value is exposed only through creationTime and toString.
     */
    @Override
    public final void populateMediaMetadata(m1_2 builder) {
    }

    /**
     * This entry has no wrapped format, and getWrappedMetadataBytes likewise returns null.
     */
    @Override
    public final s0_2 getWrappedMetadataFormat() {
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
        if (!(o instanceof CreationTimeMetadata)) {
            return false;
        }
        // Equality and hash depend on creationTime alone.
        return this.creationTime == ((CreationTimeMetadata) o).creationTime;
    }

    public final int hashCode() {
        return dc1.u(this.creationTime);
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Creation time: ");
        long creationTime = this.creationTime;
        // The value -2082844800000L prints as "unset". Any other value is printed as the number.
        sb.append(creationTime == -2082844800000L ? "unset" : Long.valueOf(creationTime));
        return sb.toString();
    }

    /**
     * The Parcel layout is a single long, which the Parcel constructor must read back.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.creationTime);
    }

    public CreationTimeMetadata(Parcel parcel) {
        this.creationTime = parcel.readLong();
    }
}
