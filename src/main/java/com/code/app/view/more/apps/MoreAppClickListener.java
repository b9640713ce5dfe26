package com.code.app.view.more.apps;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.code.app.view.more.MoreTabFragment;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.App;

import java.util.List;

import v4.DownloadCounter;
import v4.OnItemClickListener;

/**
 * Opens a promoted app's store page: the app's package is the first entry of its exclusion list
 * (the app hides itself once installed); without one the developer's store page opens.
 */
public final class MoreAppClickListener implements OnItemClickListener {
    public final FragmentActivity activity;

    public MoreAppClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DownloadCounter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof App)) {
            return;
        }
        List<String> excludes = ((App) item).getExcludes();
        String developerSite = AppConfigHolder.defaultConfig.getDeveloperSite();
        String link = developerSite != null ? developerSite : "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
        if (excludes != null && !excludes.isEmpty() && excludes.get(0) != null && !excludes.get(0).isEmpty()) {
            link = "https://play.google.com/store/apps/details?id=" + excludes.get(0);
        }
        MoreTabFragment.openAppStore(activity, link);
    }
}
