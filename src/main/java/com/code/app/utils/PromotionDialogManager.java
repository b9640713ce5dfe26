/*
 * Builds and shows a promotion dialog from a Promotion model. loadIconAndShow is the entry point:
 * it either loads the icon URL with Glide into PromotionImageTarget or calls showPromotion at once
 * with no icon. showPromotion sets the title, message, up to three buttons, an image or coloured
 * header and, when there are banner URLs, an auto-scrolling banner pager, then records the
 * promotion id. The preferences field must be assigned first, and while promotionShowing is true
 * no further dialog is shown.
 */
package com.code.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.quatera.lib.AdSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.code.app.easybanner.view.BannerViewPager;
import com.code.domain.app.model.Promotion;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import app.media.util.ImageRequest;
import app.util4.BannerPagerAdapter;
import banner.BannerController;
import compat.ColorCompat;
import databinding.PromotionBannerBinding;
import dialog.CustomDialog;
import dialog.DialogBuilder;
import dimens.Dimensions;
import display.DisplayUtils;
import intrinsics.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PromotionDialogManager {
    /**
     * Assigned from outside; getPreferences throws while it is null.
     */
    public SharedPreferences preferences;
    /**
     * Set before the dialog is built and never cleared in this class, even when building fails.
     */
    public boolean promotionShowing;
    public final AdSettings adSettings;

    public PromotionDialogManager(AdSettings adSettings) {
        Preconditions.checkNotNullParameter(adSettings, "adSettings");
        this.adSettings = adSettings;
    }

    /**
     * An empty URL does nothing. NEW_TASK lets a non-activity context, such as the application
     * context showPromotion hands its listeners, start the activity. Any failure, including no app
     * for the URL, is caught and only a static no-argument method runs.
     */
    public static final void openUrl(PromotionDialogManager manager, Context context, String url) {
        if (url.length() > 0) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Throwable error) {
                com.google.gson.a_2.l();
            }
        }
    }

    public final void loadIconAndShow(final Activity activity, final Promotion promotion, Drawable imageDrawable) {
        // The non-short-circuit | runs both checks; a destroyed or finishing activity gets no load
        // and no dialog.
        if (activity.isDestroyed() | activity.isFinishing()) return;
        if (!TextUtils.isEmpty(promotion.getIconUrl())) {
            // The load is asynchronous; the target receives this manager, the activity, the
            // promotion and the image drawable to go on with.
            RequestBuilder request = Glide.with(activity).load(promotion.getIconUrl());
            request.into(new PromotionImageTarget(this, activity, promotion, imageDrawable));
        } else {
            showPromotion(activity, promotion, null, imageDrawable);
        }
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = preferences;
        // An unset field never returns: the Preconditions call or the following throw null ends
        // the call with an exception.
        if (sharedPreferences == null) {
            Preconditions.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences;
    }

    public final void showPromotion(final Activity activity, final Promotion promotion, Drawable iconDrawable, Drawable imageDrawable) {
        if (activity.isDestroyed() | activity.isFinishing()) return;
        // Returns without touching the flag when the activity is gone or a promotion is already
        // showing; otherwise the flag is raised before any work that could fail.
        if (promotionShowing) return;
        promotionShowing = true;
        // Button and banner listeners get the application context rather than the activity.
        final Context context = activity.getApplicationContext();
        try {
            String string;
            String btnText;
            DialogBuilder builder = new DialogBuilder(activity);
            // Back press may cancel the dialog but a touch outside it may not; the null checks on
            // these boxed constants never fire.
            Boolean BOOLEAN_TRUE = true;
            if (BOOLEAN_TRUE == null) Preconditions.throwNpe();
            builder.cancelable = BOOLEAN_TRUE;
            builder.cancelableSet = true;
            Boolean BOOLEAN_FALSE = false;
            if (BOOLEAN_FALSE == null) Preconditions.throwNpe();
            builder.canceledOnTouchOutside = BOOLEAN_FALSE;

            if (!TextUtils.isEmpty(promotion.getTitle()))
                builder.title = String.valueOf(promotion.getTitle());
            if (!TextUtils.isEmpty(promotion.getMessage()))
                builder.message = String.valueOf(promotion.getMessage());

            btnText = promotion.getCta();
            // Each button is added only when its text is non-empty, together with its listener.
            if (!TextUtils.isEmpty(btnText)) {
                builder.positiveText = String.valueOf(promotion.getCta());
                builder.positiveListener = new PromotionLinkAction(context, this, promotion);
            }
            btnText = promotion.getBtnNeu();
            if (!TextUtils.isEmpty(btnText)) {
                builder.neutralText = String.valueOf(promotion.getBtnNeu());
                builder.neutralListener = new PromotionDismissCounter(this);
            }
            btnText = promotion.getBtnNeg();
            if (!TextUtils.isEmpty(btnText)) {
                builder.negativeText = String.valueOf(promotion.getBtnNeg());
                builder.negativeListener = new PromotionInteractSetter(this);
            }

            string = promotion.getCta();
            Context dialogContext = builder.context;
            // The fallback Close button tests for null, not empty: a promotion with cta "" and no
            // other buttons gets no button at all, while one with all three null gets Close wired
            // to PromotionDismissRecorder.
            if (string == null && promotion.getBtnNeg() == null && promotion.getBtnNeu() == null) {
                string = dialogContext.getString(R.string.btn_close);
                Preconditions.checkExpressionValueIsNotNull(string, "context.getString(buttonTextRes)");
                builder.negativeText = string;
                builder.negativeListener = new PromotionDismissRecorder(this);
            }

            // Header type 1 shows the image drawable and type 2 is used without one; the header is
            // the icon when loaded, else the primary colour.
            if (imageDrawable != null) {
                builder.imageDrawable = imageDrawable;
                builder.headerType = 1;
            } else builder.headerType = 2;
            if (iconDrawable == null) {
                if (dialogContext == null) Preconditions.throwNpe();
                builder.headerColor = ColorCompat.getColor(dialogContext, R.color.colorPrimary);
            } else builder.headerDrawable = iconDrawable;

            Collection<String> banners = promotion.getBanners();
            if (banners != null && !banners.isEmpty()) {
                // Add banner
                PromotionBannerBinding.inflate(activity.getLayoutInflater());
                PromotionBannerBinding view = PromotionBannerBinding.inflate(activity.getLayoutInflater());
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                int w_real = displayMetrics.widthPixels;
                displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                // Only in portrait, height above width, is the pager fixed to 55 percent of the
                // real screen height, e.g. 2400 px gives 2400 * 55 / 100 = 1320 px; in landscape
                // it keeps its layout height.
                if ((displayMetrics.heightPixels > w_real)) {
                    BannerViewPager bViewPager = (BannerViewPager) view.bannerView;
                    displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int a = height * 55 / 100;
                    bViewPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, a));
                }
                builder.customView = (FrameLayout) view.rootView;
                builder.customViewPaddingLeft = DisplayUtils.dpToPixels(0, dialogContext);
                builder.customViewPaddingRight = DisplayUtils.dpToPixels(0, dialogContext);
                builder.customViewPaddingTop = DisplayUtils.dpToPixels(10, dialogContext);
                builder.customViewPaddingBottom = DisplayUtils.dpToPixels(0, dialogContext);

                // Create the banner
                BannerViewPager bannerView = (BannerViewPager) view.bannerView;
                Preconditions.checkNotNullExpressionValue(bannerView, "bannerView");
                RendererRegistry imageLoader = new RendererRegistry();
                BannerPagerAdapter adapter = new BannerPagerAdapter(activity, imageLoader);
                BannerController controller = new BannerController(bannerView, adapter);
                BannerViewPager viewPager = controller.viewPager;
                if (viewPager != null) {
                    // Pages slide over 1000 ms and advance every 5000 ms; autoPlay is set only
                    // after the loop has been started.
                    viewPager.setTransitionInterval(1000);
                }
                controller.interval = 5000L;
                controller.applyInterval();
                controller.startLoop();
                controller.autoPlay = true;
                int pageMargin = Dimensions.dpToPx(10);
                BannerViewPager marginPager = controller.viewPager;
                if (marginPager != null) {
                    marginPager.setPageMargin(pageMargin);
                }
                List<String> bannerUrls = promotion.getBanners();
                Iterable<String> iterable = bannerUrls;
                // Presized to the number of banner URLs, as the list is a Collection; each URL
                // becomes one ImageRequest with count 1 and size 12 dp.
                ArrayList<ImageRequest> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String url : iterable) {
                    ImageRequest item = new ImageRequest(url);
                    item.count = 1;
                    item.size = Dimensions.dpToPx(12);
                    items.add(item);
                }
                controller.setData(items);
                // Banner taps go to PromotionBannerClickListener with the application context and
                // this promotion.
                controller.adapter.listener = new PromotionBannerClickListener(context, this, promotion);
            }

            // The id is stored only after show() returns; a null preferences field throws here,
            // with the dialog already on screen, and is caught below.
            new CustomDialog(builder).show();
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putString("LAST_PROMOTION_PREF_KEY", promotion.getId()).apply();
        } catch (Throwable error) {
            com.google.gson.a_2.l();
        }
    }
}
