package defaults;

import androidx.work.WorkManager;

import app.pinterest.mapper.DataMapper;

import inject.InstanceProvider;

/**
 * Bindings with no dependency: kind 0 the data mapper, kind 1 the process's WorkManager (set up by
 * the manifest's startup provider).
 */
public final class DefaultBindings implements InstanceProvider<Object> {
    public static final DefaultBindings DATA_STORE_BINDING = new DefaultBindings(0);
    public static final DefaultBindings WORK_MANAGER_BINDING = new DefaultBindings(1);

    public final int kind;

    public DefaultBindings(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object get() {
        switch (kind) {
            case 0:
                return new DataMapper();
            default:
                return WorkManager.getInstance();
        }
    }
}
