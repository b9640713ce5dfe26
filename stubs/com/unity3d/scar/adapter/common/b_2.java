// Stand-in for a shrunk Unity Ads internal that com/unity3d/scar/adapter/common/a_2.java uses.
package com.unity3d.scar.adapter.common;

/** The SCAR adapter's error types (GMAEvent). */
public enum b_2 {
    SCAR_NOT_PRESENT,
    QUERY_NOT_FOUND_ERROR,
    AD_NOT_LOADED_ERROR
}
