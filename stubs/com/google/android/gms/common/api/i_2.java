// Stand-in for a shrunk Play services internal that app/network/TaggedHolder.java uses.
package com.google.android.gms.common.api;

import android.os.Looper;

import api.StatusMapper;

/** An API's settings (GoogleApi.Settings): the exception mapper and the looper. */
public class i_2 {
    public final StatusMapper mapper;
    public final Looper looper;

    public i_2(StatusMapper mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
