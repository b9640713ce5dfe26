/*
 * Adapts MainApplication's Remote Config update callbacks to the ConfigUpdateHandler interface. It
 * passes each call unchanged to one AppEventListener built in the constructor.
 */
package support;

import app.startup.AppEventListener;

import com.code.app.MainApplication;

import config.ConfigChange;
import config.ConfigError;
import config.ConfigSource;
import config.ConfigUpdateHandler;

/** Realtime Remote Config updates for MainApplication; the work is AppEventListener's. */
public final class ConfigUpdateListener implements ConfigUpdateHandler {
    /**
     * Built once per listener, so onUpdated and onFailure reach the same AppEventListener instance
     * and any state it keeps.
     */
    private final AppEventListener delegate;

    public ConfigUpdateListener(ConfigSource configSource, MainApplication mainApplication) {
        this.delegate = new AppEventListener(configSource, mainApplication);
    }

    @Override
    public void onUpdated(ConfigChange change) {
        delegate.onUpdated(change);
    }

    @Override
    public void onFailure(ConfigError error) {
        delegate.onFailure(error);
    }
}
