/*
 * Glide ResourceDecoder that hands sources to a Downsampler: mode 0 decodes a ByteBuffer, any
 * other mode a ParcelFileDescriptor. handles accepts any ByteBuffer but refuses descriptors under
 * certain device conditions.
 */
package app.media;

import android.os.Build;
import android.os.ParcelFileDescriptor;


import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;


public final class VideoDecoder implements ResourceDecoder {
    public final Downsampler decoder;
    public final int mode;

    public VideoDecoder(Downsampler downsampler, int i) {
        this.mode = i;
        this.decoder = downsampler;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        int mode = this.mode;
        Downsampler downsampler = this.decoder;
        switch (mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return downsampler.decode(byteBuffer, i, i2, options);
            default:
                return downsampler.decode((ParcelFileDescriptor) obj, i, i2, options);
        }
    }

    /**
     * A descriptor is refused when Build.FINGERPRINT equals "robolectric". It is also refused on
     * devices whose manufacturer matches either listed name when its stat size exceeds 536870912
     * bytes. getStatSize returns -1 when the size is unknown, which passes the size check. For
     * example, a 600000000-byte file on such a device gives false, while the same file elsewhere
     * gives true.
     */
    @Override
    public final boolean handles(Object obj, Options options) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return true;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                String manufacturer = Build.MANUFACTURER;
                // Large files are not decoded on HUAWEI and HONOR devices.
                if ((!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer))
                        || parcelFileDescriptor.getStatSize() <= 536870912L) {
                    if (!"robolectric".equals(Build.FINGERPRINT)) {
                        return true;
                    }
                }
                return false;
        }
    }
}
