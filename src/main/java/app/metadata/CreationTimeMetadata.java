/*
 * ExoPlayer metadata entry holding one creation time as a long, written to and rebuilt from a
 * Parcel. It adds no fields to MediaMetadata and wraps no other metadata format. Equality and
 * hashing use only the time value.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

/** Creation time metadata. */
public final class CreationTimeMetadata implements Metadata.Entry {

    /**
     * Rebuilds entries through the Parcel constructor, which reads back the single long that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<CreationTimeMetadata> CREATOR =
            new Parcelable.Creator<CreationTimeMetadata>() {
                @Override
                public CreationTimeMetadata createFromParcel(Parcel parcel) {
                    return new CreationTimeMetadata(parcel);
                }

                @Override
                public CreationTimeMetadata[] newArray(int size) {
                    return new CreationTimeMetadata[size];
                }
            };
    public final long creationTime;

    public CreationTimeMetadata(long creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Leaves the builder untouched, so this entry contributes nothing to MediaMetadata.
     */
    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
    }

    /**
     * Null signals that no other metadata format is wrapped; getWrappedMetadataBytes matches this
     * by also returning null.
     */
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
        if (!(o instanceof CreationTimeMetadata)) {
            return false;
        }
        return this.creationTime == ((CreationTimeMetadata) o).creationTime;
    }

    public final int hashCode() {
        return Long.hashCode(this.creationTime);
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Creation time: ");
        long creationTime = this.creationTime;
        // One fixed value prints as unset instead of a number; any other time appears as its raw
        // long.
        sb.append(creationTime == -2082844800000L ? "unset" : Long.valueOf(creationTime));
        return sb.toString();
    }

    /**
     * The parcel layout is a single long, and the Parcel constructor must read it back the same
     * way.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.creationTime);
    }

    public CreationTimeMetadata(Parcel parcel) {
        this.creationTime = parcel.readLong();
    }
}
