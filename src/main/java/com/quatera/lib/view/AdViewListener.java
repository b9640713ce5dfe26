package com.quatera.lib.view;

/**
 * What an AdViewHolder registers with the ad manager to follow its visibility changes
 * (VisibilityCallback).
 */
public interface AdViewListener {
}
