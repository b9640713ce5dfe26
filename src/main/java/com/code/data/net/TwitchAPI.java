/*
 * Singleton exposing six native string getters; each call fails with UnsatisfiedLinkError unless
 * the matching native library is loaded.
 */
package com.code.data.net;

public final class TwitchAPI {

   public static final TwitchAPI INSTANCE = new TwitchAPI();

   public final native String getCid();

   public final native String getCidKC();

   public final native String getSid();

   public final native String getSidKC();

   public final native String getSocialCid();

   public final native String getSocialSid();
}
