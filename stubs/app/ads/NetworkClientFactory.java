// Stand-in for a shrunk Chartboost SDK internal that app/ads/AppComponentProvider.java uses.
package app.ads;

import kotlin.jvm.functions.Function0;

public class NetworkClientFactory implements Function0<Object> {
    public final Object androidComponent;
    public final Object applicationComponent;
    public final Object trackerComponent;

    public NetworkClientFactory(Object androidComponent, Object applicationComponent, Object trackerComponent) {
        this.androidComponent = androidComponent;
        this.applicationComponent = applicationComponent;
        this.trackerComponent = trackerComponent;
    }

    @Override
    public Object invoke() {
        return new CoreServices();
    }
}
