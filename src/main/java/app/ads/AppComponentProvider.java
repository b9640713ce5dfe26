/*
 * Checks that the Android, application and tracker components are non-null. It then builds a
 * NetworkClientFactory from all three, passes it to qb_2.u and keeps the returned Lazy in
 * component.
 */
package app.ads;

import com.google.android.gms.internal.ads.qb_2;
import checks.Preconditions;
import support.Lazy;

public final class AppComponentProvider {
    public final Lazy component;

    public AppComponentProvider(RenderMarker androidComponent, ApplicationComponent applicationComponent, Resolver trackerComponent) {
        Preconditions.checkNotNull(androidComponent, "androidComponent");
        Preconditions.checkNotNull(applicationComponent, "applicationComponent");
        Preconditions.checkNotNull(trackerComponent, "trackerComponent");
        component = qb_2.u(new NetworkClientFactory(androidComponent, applicationComponent, trackerComponent));
    }
}
