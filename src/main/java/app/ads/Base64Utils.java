/*
 * Decodes base64 text into a UTF-8 string after stripping newlines and surrounding whitespace; on
 * any failure it logs the exception and returns an empty string.
 */
package app.ads;

import android.util.Base64;

import checks.Preconditions;
import logging.ErrorLogger;

public final class Base64Utils {

    // Drops line breaks and surrounding whitespace.
    public static String clean(String value) {
        return kotlin.text.StringsKt.replace(value, "\n", "", false).trim();
    }

    public static String decodeBase64(String encodedString) {
        Preconditions.checkParameterNotNull(encodedString, "encodedString");
        try {
            // Flag 2 is Base64.NO_WRAP, as the check message on the next line shows. The input is
            // cleaned first so that wrapped text still decodes.
            byte[] data = Base64.decode(clean(encodedString), 2);
            Preconditions.checkValueNotNull(data, "decode(encodedString.clean(), NO_WRAP)");
            return new String(data, kotlin.text.Charsets.UTF_8);
        } catch (Exception ex) {
            int logLevel = LogConfig.level;
            ErrorLogger.logException("Cannot decode base64 string ", ex, "msg");
            return "";
        }
    }
}
