// Stand-in for a shrunk androidx internal (core.app.ShareCompat.IntentBuilder) that app/media/util/MediaUtils.java uses.
package share;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** The share intent being built and its pending streams and addresses. */
public class ShareIntentBuilder {
    public final Context context;
    public final Object intent = new Intent().setAction(Intent.ACTION_SEND);
    public Object streams;
    public Object toAddresses;
    public Object ccAddresses;
    public Object bccAddresses;

    public ShareIntentBuilder(Context context, int kind) {
        this.context = context;
        ((Intent) intent).putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
    }

    /** Adds the addresses to those the intent already has under extra. */
    public void putAddressExtra(String extra, ArrayList addresses) {
        Intent target = (Intent) intent;
        String[] current = target.getStringArrayExtra(extra);
        int currentLength = current != null ? current.length : 0;
        String[] merged = new String[currentLength + addresses.size()];
        addresses.toArray(merged);
        if (current != null) {
            System.arraycopy(current, 0, merged, addresses.size(), currentLength);
        }
        target.putExtra(extra, merged);
    }

    /** Also offers the streams as clip data with read permission, as the share sheet expects. */
    public static void migrateStreamsToClipData(Intent intent, ArrayList streams) {
        if (streams == null || streams.isEmpty()) {
            return;
        }
        android.content.ClipData clipData = null;
        for (Object stream : streams) {
            android.net.Uri uri = (android.net.Uri) stream;
            android.content.ClipData.Item item = new android.content.ClipData.Item(uri);
            if (clipData == null) {
                clipData = new android.content.ClipData(null, new String[] {intent.getType() != null ? intent.getType() : "*/*"}, item);
            } else {
                clipData.addItem(item);
            }
        }
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
