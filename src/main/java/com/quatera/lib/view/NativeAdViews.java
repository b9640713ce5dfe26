/*
 * Looks up the views of one inflated native ad layout by id and keeps them, so ad code can fill
 * them and later clear their images.
 */
package com.quatera.lib.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdViews {
    public final View root;
    public final View nativeLayout;
    public final Button ctaButton;
    public final View thumbnail;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView socialView;
    public final ViewGroup adChoicesContainer;
    public final View mediaView;

    public NativeAdViews(View root, Button sharedCTA) {
        this.root = root;
        // findViewById gives null for an id the layout lacks, so any of these fields may be null.
        nativeLayout = root.findViewById(R.id.nativeAdLayout);
        thumbnail = root.findViewById(R.id.ivAdThumb);
        titleView = root.findViewById(R.id.tvAdTitle);
        descriptionView = root.findViewById(R.id.tvAdDescription);
        socialView = root.findViewById(R.id.tvSocialContext);
        adChoicesContainer = root.findViewById(R.id.adChoiceContainer);
        ImageView imageView = root.findViewById(R.id.adChoiceImage);
        mediaView =  root.findViewById(R.id.adMediaView);
        if (sharedCTA != null) {
            // A shared CTA button replaces the layout's own button, which is hidden.
            View cta = root.findViewById(R.id.btnCTA);
            if (cta != null) cta.setVisibility(View.GONE);
            this.ctaButton = sharedCTA;
        } else {
            ctaButton = root.findViewById(R.id.btnCTA);
        }

        List<View> candidateClickable= new ArrayList<>();
        List<View> listOf = new ArrayList<>();
        if (ctaButton != null) listOf.add(ctaButton);
        if (titleView != null) listOf.add(titleView);
        candidateClickable.addAll(listOf);
    }

    /**
     * Clears image drawables on the thumbnail and media view, or removes the media view's children
     * when it is a container, and empties the ad-choices container.
     */
    public final void clearImages() {
        try {
            if (thumbnail instanceof ImageView) {
                ((ImageView) thumbnail).setImageDrawable(null);
            }
            // The media view may be either an image or a container, and is handled according to
            // which one it is.
            if (mediaView instanceof ImageView) {
                        ((ImageView) mediaView).setImageDrawable(null);
                    } else if (mediaView instanceof ViewGroup) {
                ((ViewGroup) mediaView).removeAllViews();
            }
            if (adChoicesContainer != null) {
                adChoicesContainer.removeAllViews();
            }
        } catch (Throwable ignored) {}
    }
}
