/*
 * Replaces IapManager's product map, which getProduct reads, with the first product of each list
 * in the input map.
 */
package com.pelteto.lib;

import com.limurse.iap.j_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ProductMapUpdater {
    public final IapManager manager;

    public ProductMapUpdater(IapManager manager) {
        this.manager = manager;
    }

    public final void updateProducts(Map<String, List<j_2>> products) {
        HashMap<String, j_2> spec = manager.productMap;
        // Cleared first, so ids absent from the new input disappear; e.g. input {a=[p1, p2], b=[]}
        // leaves only a=p1.
        spec.clear();
        for (Map.Entry<String, List<j_2>> entry : products.entrySet()) {
            String key = entry.getKey();
            List<j_2> value = entry.getValue();
            j_2 element = (j_2) CollectionsKt.firstOrNull(value);
            // Keys for which firstOrNull yields null are left out.
            if (element != null) {
                spec.put(key, element);
            }
        }
    }
}
