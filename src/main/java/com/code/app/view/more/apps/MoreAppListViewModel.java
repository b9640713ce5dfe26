/*
 * Fills the list with the app entries from the shared AppConfigHolder config by posting them to
 * the base class's reset value; reload repeats the same fetch.
 */
package com.code.app.view.more.apps;

import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.App;
import com.code.domain.app.model.AppConfig;

import java.util.ArrayList;

import app.ui.list.BaseListViewModel;

public final class MoreAppListViewModel extends BaseListViewModel {
    @Override
    public void fetch() {
        AppConfig appConfig = AppConfigHolder.appConfig;

        ArrayList<App> apps = appConfig.getApps();
        // A null app list posts nothing, so whatever the list already shows stays.
        if (apps != null) {
            getReset().postValue(apps);
        }
    }

    @Override
    public void reload() {
        fetch();
    }
}
