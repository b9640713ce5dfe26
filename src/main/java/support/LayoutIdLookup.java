package support;

import java.util.HashMap;

/** Layout ids by data-binding tag, under the name DataBinderMapperImpl reads (the same map as BindingLayoutFiles'). */
public final class LayoutIdLookup {
    public static final HashMap layoutFiles = app.startup.BindingLayoutFiles.layoutFiles;

    private LayoutIdLookup() {
    }
}
