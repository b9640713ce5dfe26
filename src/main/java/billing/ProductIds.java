package billing;

import com.pelteto.lib.ProductListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The store's product ids: the one-time ads removal and the two subscriptions. An instance is the
 * product list handed to IapManager.productListProvider.
 */
public final class ProductIds implements ProductListener {
    public static final String removeAdsId = "com.videoreddit.redditdownloader.downloadredditvideo.remove_ads";
    public static final String monthlySubscriptionId = "com.videoreddit.redditdownloader.downloadredditvideo.sub_monthly";
    public static final String weeklySubscriptionId = "com.videoreddit.redditdownloader.downloadredditvideo.sub_weekly";

    /** One-time products. */
    public final List<String> productIds = new ArrayList<>(Arrays.asList(removeAdsId));
    /** Subscriptions. */
    public final List<String> subscriptionIds = new ArrayList<>(Arrays.asList(monthlySubscriptionId, weeklySubscriptionId));
}
