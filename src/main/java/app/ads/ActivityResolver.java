package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.gms.internal.ads.qp1;
import com.google.android.gms.internal.ads.r50;
import com.google.android.gms.internal.ads.sw0;
import com.google.android.gms.internal.ads.w30;

import java.util.List;

/**
 * A convenient wrapper for the {@link android.content.pm.PackageManager} to simplify
 * the process of handling Android intents.
 */
public final class ActivityResolver implements r50, sw0 {

    public Context mContext;

    /**
     * These three instances come from the private constructor with a null mContext, so
     * canHandleIntent on them throws NullPointerException.
     */
    public static final ActivityResolver INSTANCE_ONE = new ActivityResolver();
    public static final ActivityResolver INSTANCE_TWO = new ActivityResolver();
    public static final ActivityResolver INSTANCE_THREE = new ActivityResolver();

    private ActivityResolver() {
    }

    /**
     * Unlike the one-argument constructor, this one accepts a null context. The int argument is
     * ignored.
     */
    public ActivityResolver(Context context, int ignored) {
        this.mContext = context;
    }

    /**
     * Creates a resolver for the given context.
     *
     * @param context context whose package manager is queried; must not be null
     */
    public ActivityResolver(Context context) {
        // The field is set before the null check, but when the check throws the object is never
        // returned.
        mContext = context;
        if (context == null) {
            throw new NullPointerException("Context can not be null");
        }
    }

    /**
     * Checks whether the current context is capable of handling the
     * provided intent - whether some activity can be started for this intent.
     *
     * @param intent {@link Intent} to check
     * @return true if current context can handle provided intent, false otherwise
     */
    public boolean canHandleIntent(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("Intent can not be null");
        }

        PackageManager pm = mContext.getPackageManager();
        // With flags 0 no filtering is requested. The result is true when at least one activity
        // resolves.
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
        return !activities.isEmpty();
    }

    @Override
    public Object zza_4() {
        return new qp1(mContext);
    }

    @Override
    public void zza(Object obj) {
        ((w30) obj).q(mContext);
    }
}
