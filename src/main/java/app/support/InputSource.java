package app.support;

import java.util.ArrayList;

/**
 * The More tab's row source: the context for strings, the ad config that decides the purchase and
 * apps rows, and the rows built from them.
 */
public final class InputSource {
    public final Object context;
    public final Object adConfig;
    public final ArrayList items = new ArrayList();

    public InputSource(Object context, Object adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }
}
