/*
 * GMA-domain error for scar ads. Its factories put the placement id in the message and pass the
 * placement id, query id and message to h_2 as arguments.
 */
package com.unity3d.scar.adapter.common;

import scar.AdMetadata;

public final class a_2 extends h_2 {
    @Override // com.unity3d.scar.adapter.common.h_2
    public final String getDomain() {
        return "GMA";
    }

    /**
     * With no type given, the error type is SCAR_NOT_PRESENT and the message is null.
     */
    public a_2(Object... objArr) {
        super(b_2.SCAR_NOT_PRESENT, null, objArr);
    }

    public a_2(b_2 errorType, String message, Object... objArr) {
        super(errorType, message, objArr);
    }

    public static a_2 b(AdMetadata iScarAd) {
        String str = "Missing queryInfoMetadata for ad " + iScarAd.placementId;
        return new a_2(b_2.QUERY_NOT_FOUND_ERROR, str, iScarAd.placementId, iScarAd.queryId, str);
    }

    public static a_2 a(AdMetadata iScarAd) {
        String str = "Cannot show ad that is not loaded for placement " + iScarAd.placementId;
        return new a_2(b_2.AD_NOT_LOADED_ERROR, str, iScarAd.placementId, iScarAd.queryId, str);
    }
}
