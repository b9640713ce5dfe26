/*
 * Groups MarkupType lookup, VastAd error creation, TLS socket factories, notification cancelling,
 * HLS attribute parsing and download file paths. Instances act as a DataSourceSetter whose
 * accepted source type depends on type, and as a GIF encoder that writes original bytes. They also
 * serve as a pool factory making empty ArrayLists, and as a Lifecycle that starts each listener on
 * registration and keeps none. The second constructor maps unlisted types to 8.
 */
package app.media;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.ads.MarkupType;
import app.ads.ValueProvider;
import app.ads.VastAd;

import checks.Preconditions;

import com.code.app.downloader.hls.HlsDownloadTask;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import load.ErrorLogger;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import notification.NotificationManagerCompat;

import com.bumptech.glide.util.pool.FactoryPools;


public final class MediaUtils implements DataSourceSetter, ResourceEncoder, FactoryPools.Factory, Lifecycle {
    public int type;

    public MediaUtils(int i) {
        this.type = i;
    }

    /**
     * Scans MarkupType values in declaration order and returns the first whose label equals value
     * ignoring case. With no match it returns UNKNOWN.
     */
    public static MarkupType parseMediaType(String value) {
        MarkupType match;
        MarkupType[] values = MarkupType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            match = values[i];
            if (kotlin.text.StringsKt.equals(match.label, value, true)) {
                break;
            }
            i++;
        }
        return match == null ? MarkupType.UNKNOWN : match;
    }

    /**
     * message and location must be non-null or this throws; detail may be null.
     */
    public static VastAd createError(ValueProvider valueProvider, String message, String detail, String location) {
        Preconditions.checkNotNullParameter(message, "message");
        Preconditions.checkNotNullParameter(location, "location");
        return new VastAd(valueProvider, message, detail, location, 48);
    }

    /**
     * Picks TLSv1.3 from API 29 on and TLSv1.2 below. init with null arguments uses the platform's
     * default key managers, trust managers and random source. Any failure, such as an unsupported
     * protocol, is rethrown unchanged and undeclared through sneakyThrow.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext;
            if (Build.VERSION.SDK_INT >= 29) {
                sslContext = SSLContext.getInstance("TLSv1.3");
            } else {
                sslContext = SSLContext.getInstance("TLSv1.2");
            }
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            Preconditions.checkNotNullExpressionValue(socketFactory, "sslContext.socketFactory");
            return socketFactory;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void cancelNotification(int i, Context context) {
        // Cancels only the notification with id i that was posted without a tag.
        new NotificationManagerCompat(context).notificationManager.cancel(null, i);
    }

    /**
     * Takes the last occurrence of key followed by "=", reads up to the next comma or the line
     * end, and drops every double quote. For METHOD=AES-128,URI="k.bin" and key URI, the value
     * starts after URI=; no comma follows, so "k.bin" becomes k.bin.
     */
    public static String extractValue(String line, String key) {
        Preconditions.checkNotNullParameter(line, "line");
        int keyIndex = kotlin.text.StringsKt.lastIndexOf(line, key.concat("="), kotlin.text.StringsKt.getLastIndex(line), false);
        int valueStart = key.length() + keyIndex + 1;
        int valueEnd = kotlin.text.StringsKt.indexOf(line, ",", valueStart, false);
        // With no comma after valueStart, the value runs to the end of the line.
        String substring = line.substring(valueStart, valueEnd < 0 || valueEnd < valueStart ? line.length() : valueEnd);
        Preconditions.checkNotNullExpressionValue(substring, "substring(...)");
        return kotlin.text.StringsKt.replace(substring, "\"", "", false);
    }

    public static String extractValueIfPresent(String line, String key) {
        int defaultMode = HlsDownloadTask.DEFAULT_MODE;
        Preconditions.checkNotNullParameter(line, "line");
        // The check uses key alone, case-sensitively; a line without it yields an empty string.
        return kotlin.text.StringsKt.contains(line, key, false) ? extractValue(line, key) : "";
    }

    /**
     * Puts "file_" joined with i through ErrorLogger.concat inside the first non-null app-specific
     * external "downloads" directory. getExternalFilesDirs can hold null entries for unavailable
     * storage, so those are skipped. With none left, the file goes in a folder named after the app
     * under the shared external storage root.
     */
    public static File getDownloadFile(int i, Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        File[] externalFilesDirs = context.getExternalFilesDirs("downloads");
        Preconditions.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(...)");
        File file = (File) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.ArraysKt.filterNotNull(externalFilesDirs));
        if (file == null) {
            file = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
        }
        String fileName = ErrorLogger.concat("file_", i);
        return new File(file, fileName);
    }

    /**
     * Calls onStart at once and stores nothing, so removeListener has nothing to undo.
     */
    @Override
    public final void addListener(LifecycleListener entry) {
        entry.onStart();
    }

    public final void clear() {
    }

    @Override
    public final void removeListener(LifecycleListener entry) {
    }

    /**
     * Each call hands the pool a new empty list.
     */
    @Override
    public final Object create() {
        return new ArrayList();
    }

    /**
     * Writes the GIF's original encoded bytes through a read-only view of its buffer. Returns true
     * on success and false on IOException, logging a warning only when the GifEncoder tag is
     * loggable at that level.
     */
    @Override
    public final boolean encode(Object obj, File file, Options options) {
        boolean isLoggable;
        GifDrawable gifDrawable = (GifDrawable) ((Resource) obj).get();
        try {
            ByteBufferUtil.toFile(gifDrawable.getBuffer().asReadOnlyBuffer(), file);
            isLoggable = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            isLoggable = false;
        }
        return isLoggable;
    }

    /**
     * Type 0 expects a ByteBuffer, wrapped as a ByteBufferMediaDataSource. Any other type expects
     * a ParcelFileDescriptor whose file descriptor is used, and an object of the other kind throws
     * ClassCastException. setRetrieverSource follows the same rule.
     */
    @Override
    public final void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        switch (this.type) {
            case 0:
                mediaExtractor.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.type) {
            case 0:
                mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    /**
     * SOURCE makes Glide store the original data, which is what encode writes.
     */
    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    public MediaUtils(int i, int ignored) {
        // Unlisted types fall back to type 8.
        switch (i) {
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 20:
            case 21:
            case 22:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                this.type = i;
                return;
            default:
                this.type = 8;
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
