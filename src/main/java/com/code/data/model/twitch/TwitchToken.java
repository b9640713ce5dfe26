/*
 * Holds a token read by Gson from access_token, expires_in and token_type, plus an expiresAt
 * value. getAuthorizationType normalizes the token type so that any casing of bearer comes back as
 * the standard Bearer scheme name, while other types pass through.
 */
package com.code.data.model.twitch;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public final class TwitchToken {

   @SerializedName("access_token")
   private String accessToken;
   /**
    * Has no SerializedName, so Gson matches it by its field name; nothing in this class derives it
    * from expiresIn.
    */
   private long expiresAt;
   @SerializedName("expires_in")
   private long expiresIn;
   @SerializedName("token_type")
   private String tokenType;

   public TwitchToken() {
      this.accessToken = "";
      this.tokenType = "bearer";
   }

   public final String getAccessToken() {
      return this.accessToken;
   }

   public final String getAuthorizationType() {
      String tokenType = this.tokenType;
      // Lowercasing with Locale.US keeps the comparison independent of the device locale, where
      // rules such as the Turkish dotless i could change the letters.
      Locale locale = Locale.US;
      Intrinsics.checkNotNullExpressionValue(locale, "US");
      String lowerCase = tokenType.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
      String authorizationType;
      // For example, "BEARER" or "bearer" yields "Bearer", while "mac" is returned with its
      // original casing.
      if (Intrinsics.areEqual(lowerCase, "bearer")) {
         authorizationType = "Bearer";
      } else {
         authorizationType = this.tokenType;
      }

      return authorizationType;
   }

   public final long getExpiresAt() {
      return this.expiresAt;
   }

   public final long getExpiresIn() {
      return this.expiresIn;
   }

   public final String getTokenType() {
      return this.tokenType;
   }

   public final void setAccessToken(String accessToken) {
      Intrinsics.checkNotNullParameter(accessToken, "<set-?>");
      this.accessToken = accessToken;
   }

   public final void setExpiresAt(long expiresAt) {
      this.expiresAt = expiresAt;
   }

   public final void setExpiresIn(long expiresIn) {
      this.expiresIn = expiresIn;
   }

   public final void setTokenType(String tokenType) {
      Intrinsics.checkNotNullParameter(tokenType, "<set-?>");
      this.tokenType = tokenType;
   }
}
