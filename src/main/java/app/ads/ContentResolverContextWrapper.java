/*
 * Bundles an Android Context, passed to the ContextComponent superclass and checked non-null
 * afterwards, with a ContentResolver that is stored without a check.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;

import checks.Preconditions;

public final class ContentResolverContextWrapper extends content.ContextComponent {
    public final ContentResolver contentResolver;

    public ContentResolverContextWrapper(Context context, ContentResolver contentResolver) {
        super(context);
        Preconditions.checkNotNull(context, "context");
        this.contentResolver = contentResolver;
    }
}
