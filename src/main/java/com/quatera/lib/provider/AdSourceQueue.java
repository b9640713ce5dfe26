/*
 * Keeps an ordered, thread-safe queue of ad sources and picks the first one with a loaded ad.
 * Sources are added once each, reordered by a list of source names, and selected by scanning a
 * snapshot of the queue. The scan resets each source it passes that is not loaded and records the
 * winner's position in index. preloadAndWait loads sources one at a time from a caller's list. The
 * alias methods only delegate to loadAll, reorderSources, selectSource and hasReady.
 */
package com.quatera.lib.provider;

import com.quatera.lib.AdConfig;
import com.quatera.lib.AdMarker;
import com.quatera.lib.AdSource;
import com.quatera.lib.AdSourceConfig;

import kotlin.jvm.functions.Function1;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.collections.CollectionsKt;

import binding.BindingAdapters;

/**
 * Ordered queue of ad sources. Tries the sources in order and selects the first
 * one that has a loaded ad.
 */
public final class AdSourceQueue implements AdMarker {
    /**
     * reorderSources replaces this queue with a new one, so a reference taken earlier stops seeing
     * later changes.
     */
    public ConcurrentLinkedQueue<AdSource> sources = new ConcurrentLinkedQueue<>();
    /**
     * Position in the snapshot of the source findReadyFrom last returned; it keeps its old value
     * when no source is ready.
     */
    public int index;

    public final void destroy() {
        // The queue is emptied before any destroy call, and each destroy's exception is swallowed
        // so the remaining sources are still destroyed.
        List<AdSource> all = CollectionsKt.toList(sources);
        sources.clear();
        for (AdSource source : all) {
            if (source != null) {
                try {
                    source.destroy();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public final AdSource selectSource(AdConfig adSettings) {
        Preconditions.checkNotNullParameter(adSettings, "adSettings");
        // Each selection scans from the head of the queue, not from the previous winner.
        index = 0;
        List<AdSource> all = CollectionsKt.toList(sources);
        return findReadyFrom(index, all);
    }

    public final AdSource findReadyFrom(int startIndex, List<AdSource> all) {
        // Example: for [A not loaded, B loaded, C], A is reset, B is returned, index becomes 1 and
        // C is left untouched; if none is loaded, every source is reset and null is returned.
        for (int i = startIndex, size = all.size(); i < size; i++) {
            AdSource source = all.get(i);
            if (source.isLoaded()) {
                index = i;
                return source;
            }
            source.reset();
        }
        return null;
    }

    /** The name the start-up code preloads by: loadAll. */
    public final void preload(AdConfig adSettings) {
        loadAll(adSettings);
    }

    /** The name AdSourceLoader.loadAds orders by: reorderSources. */
    public final void setOrder(List orderedSources) {
        reorderSources(orderedSources);
    }

    /** The name AdManager.showBanner selects by: selectSource. */
    public final AdSource select(AdConfig adSettings) {
        return selectSource(adSettings);
    }

    /** The name AdManager.refreshNativeAdExit asks by: hasReady. */
    public final boolean isReady() {
        return hasReady();
    }

    /** Whether a loaded ad waits in the queue, as the reward menu asks it (= hasReady()). */
    public final boolean hasAd() {
        return hasReady();
    }

    /**
     * Unlike selectSource, this check resets nothing and leaves index unchanged.
     */
    public final boolean hasReady() {
        for (AdSource source : sources) {
            if (source != null && source.isLoaded()) {
                return true;
            }
        }
        return false;
    }

    public final void preloadAndWait(LinkedList all, Function1 onCallback) {
        BindingAdapters.log("Ad source preload and wait with size " + all.size());
        // On an empty list nothing loads and onCallback gets "Ad source is empty" instead.
        if (!all.isEmpty()) {
            // The head is removed, so the list handed to the callback holds only the sources still
            // to try.
            AdSource adSource = all.isEmpty() ? null : (AdSource) all.remove(0);
            if (adSource != null) {
                BindingAdapters.log("Ad source preload and wait for " + adSource.getIdentity().adSourceName);
                adSource.loadAndWait(new PreloadWaitCallback(adSource, this, all, onCallback));
            }
        } else {
            onCallback.invoke("Ad source is empty");
        }
    }

    public final void loadAll(AdConfig adSettings) {
        Preconditions.checkNotNullParameter(adSettings, "adSettings");
        // adSettings is only checked for null; every source is just reset.
        for (AdSource source : sources) {
            source.reset();
        }
    }

    public final void addSource(AdSource adSource) {
        Preconditions.checkNotNullParameter(adSource, "adSource");
        // A source already in the queue, as contains judges it, is not added a second time.
        if (!sources.contains(adSource)) {
            sources.add(adSource);
        }
    }

    public final void reorderSources(List orderedSources) {
        Preconditions.checkNotNullParameter(orderedSources, "orderedSources");
        List<AdSource> ordered = new ArrayList<>();
        // Example: names ["b", "a"] over [a1, b1, c1] give [b1, a1]; unlisted sources are dropped
        // and a name listed twice adds its sources twice.
        for (Object ref : orderedSources) {
            for (AdSource source : sources) {
                // Each element of orderedSources must be a String, or the cast throws.
                String refValue = (String) ref;
                AdSourceConfig identity = source != null ? source.getIdentity() : null;
                String name = identity != null ? identity.adSourceName : null;
                if (Preconditions.areEqual(refValue, name)) {
                    ordered.add(source);
                }
            }
        }
        sources = new ConcurrentLinkedQueue<>(ordered);
    }

}
