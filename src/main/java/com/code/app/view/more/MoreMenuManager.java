package com.code.app.view.more;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The More tab's rows with what builds them: the context for strings and the ad config that
 * decides the purchase and apps rows.
 */
public final class MoreMenuManager {
    public final Object context;
    public final Object adConfig;
    public final ArrayList items = new ArrayList();

    public MoreMenuManager(Object context, Object adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }

    /**
     * True when any of the packages is installed on this device (an app's exclusion rule).
     */
    public static boolean isAnyInstalled(Context context, List<String> packages) {
        if (context == null || packages == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        for (String name : packages) {
            if (name == null || name.isEmpty()) {
                continue;
            }
            try {
                packageManager.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return false;
    }
}
