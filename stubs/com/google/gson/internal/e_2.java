// Stand-in for a shrunk Fetch2 internal (Status.Companion, merged into a gson-named class) that com/code/app/downloader/manager/RewardManager.java uses.
package com.google.gson.internal;

/** The companion of fetch.FetchStatus: looks a state up by its value. */
public final class e_2 {
    public fetch.FetchStatus valueOf(int value) {
        fetch.FetchStatus[] values = fetch.FetchStatus.values();
        return value >= 0 && value < values.length ? values[value] : fetch.FetchStatus.NONE;
    }

    /** (misc) App logic merged into this name: true when a network connection is up (MoreTabFragment, SetupBillingRef). */
    public static boolean b(android.content.Context context) {
        return network.NetworkUtils.isConnected(context);
    }
}
