package com.quatera.lib;

/**
 * Ad format of one slot. The lower-cased name is the middle part of the slot's config keys, for
 * example "admob_native_exit_id" (see AdSourceConfig).
 */
public enum AdType {
    Banner,
    Fullscreen,
    Rewarded,
    OpenApp,
    Native,
    NativeBig,
    NativeDetails,
    NativeExit,
    NativeBanner
}
