/*
 * Checks that each of five dependencies is non-null at construction and keeps none of them; the
 * constructor is the whole class, and its checks run in parameter order.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import checks.Preconditions;

public final class ServiceBootstrap {
    public ServiceBootstrap(Context context, Base64Utils base64Wrapper, Identity identity, AtomicReference sdkConfiguration, CoreServices openMeasurementManager) {
        Preconditions.checkParameter(context, "context");
        Preconditions.checkParameter(base64Wrapper, "base64Wrapper");
        Preconditions.checkParameter(identity, "identity");
        Preconditions.checkParameter(sdkConfiguration, "sdkConfiguration");
        Preconditions.checkParameter(openMeasurementManager, "openMeasurementManager");
    }
}
