// Stand-in for a shrunk Chartboost SDK internal that app/ads/SharedDefaults.java uses.
package app.ads;

import kotlin.jvm.functions.Function0;

public final class EnumValuesProvider implements Function0<Object> {
    public static final EnumValuesProvider instance = new EnumValuesProvider();

    @Override
    public Object invoke() {
        return new java.util.HashMap<String, Object>();
    }
}
