/*
 * Responds to configuration updates from a ConfigSource. On an update it activates the source and
 * attaches a ConfigTaskCompleteListener of kind 1, whose default branch refreshes the
 * application's AppConfigHolder once activation completes. On failure the error argument is never
 * read.
 */
package app.startup;

import com.code.app.MainApplication;
import com.google.gson.a_2;

import config.ConfigChange;
import config.ConfigError;
import config.ConfigSource;
import config.ConfigUpdateHandler;
import logging.AppLogger;

import java.util.Objects;

public final class AppEventListener implements ConfigUpdateHandler {
    public final ConfigSource source;
    public final MainApplication application;

    public AppEventListener(ConfigSource configSource, MainApplication mainApplication) {
        this.source = configSource;
        this.application = mainApplication;
    }

    @Override // config.ConfigUpdateHandler
    public final void onFailure(ConfigError error) {
        a_2 logger = AppLogger.instance;
        logger.getClass();
        a_2.l();
    }

    @Override // config.ConfigUpdateHandler
    public final void onUpdated(ConfigChange change) {
        a_2 logger = AppLogger.instance;
        Objects.toString(change.keys);
        Object[] args = new Object[0];
        logger.getClass();
        a_2.h(args);
        // Kind 1 selects the branch that refreshes without checking whether activation succeeded.
        this.source.activate().addListener(new ConfigTaskCompleteListener(this.application, 1));
    }
}
