/*
 * Static helpers for download files. They clean a name so it can serve as a file name, locate the
 * download folder, take a lowercase extension from a URL or name, and turn byte counts into
 * readable size strings. The size formatters all build on formatFileSize, which divides by 1024
 * per unit and picks the largest unit that reaches 1.
 */
package com.code.app.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class FileUtils {
   public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat(".##");

   /**
    * Steps run in order. Accents are stripped by NFD decomposition plus deletion of combining
    * marks, so é becomes e. Newlines are dropped and the result trimmed. Listed characters are
    * deleted, then anything outside the allowed Unicode categories. Finally whitespace runs
    * collapse to one space and the result is trimmed again. Null or empty input yields an empty
    * string.
    */
   public static String sanitizeFileName(String inputName) {
      String it;
      if (!TextUtils.isEmpty(inputName)) {
         it = Normalizer.normalize(inputName, Normalizer.Form.NFD);
         it = (new Regex("\\p{InCombiningDiacriticalMarks}+")).replace(it, "");
      } else {
         it = "";
      }

      String name = StringsKt.trim(StringsKt.replace(it, "\n", "", false)).toString();
      // Deletes the characters in this class, including path separators, wildcards, quotes, # and
      // !. For example, "a/b:c?" becomes "abc".
      name = (new Regex("[\\\\|?*<\":>+\\[\\]/'#!]")).replace(name, "");
      // Keeps letters, digits, punctuation, separators and math, currency and modifier symbols.
      // Anything else, such as emoji in the Other Symbol category, is removed.
      name = (new Regex("[^\\p{L}\\p{N}\\p{P}\\p{Z}\\p{Sm}\\p{Sc}\\p{Sk}\\p{Pi}\\p{Pf}\\p{Pc}\\p{Mc}]")).replace(name, "");
      // Any whitespace run becomes one space, so "a \t b" becomes "a b".
      name = (new Regex("\\s+")).replace(name, " ");
      return StringsKt.trim(name).toString();
   }

   /**
    * Falls back to the storage root when the Downloads folder is absent; this method never creates
    * the folder.
    */
   public static File getDownloadDirectory() {
      File downloadDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
      if (!downloadDir.exists()) {
         downloadDir = Environment.getExternalStorageDirectory();
      }

      return downloadDir;
   }

   /**
    * Returns an empty string until some bytes are downloaded. The first argument is printed first,
    * so (5242880, 1048576) gives "5 MB / 1 MB".
    */
   public static final String formatProgress(long fileSize, long downloadedSize) {
      String result;
      if (downloadedSize <= 0L) {
         result = "";
      } else {
         StringBuilder builder = new StringBuilder();
         result = builder.append(formatFileSize(fileSize)).append(" / ").append(formatFileSize(downloadedSize)).toString();
      }

      return result;
   }

   /**
    * The size part of the downloads summary line: "(downloaded / total)", e.g. (1048576, 5242880)
    * gives "(1 MB / 5 MB)"; empty while the total size is unknown.
    */
   public static final String formatSizeSummary(long downloadedSize, long totalSize) {
      if (totalSize <= 0L) {
         return "";
      }
      return "(" + formatFileSize(downloadedSize) + " / " + formatFileSize(totalSize) + ")";
   }

   /** The extension of the file a URL names (getFileExtensionForUrl), as the add-link dialog asks for it. */
   public static String getFileExtension(String url, boolean withDot) {
      return getFileExtensionForUrl(url, withDot);
   }

   public static String getFileExtensionForUrl(String url, boolean withDot) {
      boolean isWebUrl = Patterns.WEB_URL.matcher(url).matches();
      String extension;
      if (isWebUrl) {
         extension = MimeTypeMap.getFileExtensionFromUrl(url);
         boolean missing;
         if (extension != null && extension.length() != 0) {
            missing = false;
         } else {
            missing = true;
         }

         if (missing) {
            extension = getExtensionFromName(url);
         }
      } else {
         extension = getExtensionFromName(url);
      }

      String result = extension;
      boolean skipDot;
      if (withDot && result.length() != 0) {
         skipDot = false;
      } else {
         skipDot = true;
      }

      if (!skipDot) {
         result = "." + result;
      }

      extension = result;
      if (result != null) {
         extension = result.toLowerCase();
      }

      return extension;
   }

   public static String getExtensionFromName(String fileName) {
      // Searches back from the end for the last dot. No dot, or a trailing dot, gives "".
      // Examples: "clip.tar.GZ" gives "gz", and "example.com/video" gives "com/video".
      int dotIndex = StringsKt.lastIndexOf(fileName, '.', StringsKt.getLastIndex(fileName), false);
      String extension;
      if (dotIndex >= 0) {
         extension = fileName.substring(dotIndex + 1);
      } else {
         extension = "";
      }

      return extension.toLowerCase();
   }

   /**
    * Negative sizes print "na". GB keeps two decimals, while MB and KB are truncated to whole
    * numbers. For example, 1610612736 bytes gives "1.50 GB", 5767168 bytes gives "5 MB" (5.5
    * truncated), and 1023 bytes gives "1023 B".
    */
   public static final String formatFileSize(long sizeBytes) {
      if (sizeBytes < 0L) {
         return "na";
      } else {
         float unit = (float) 1024;
         float sizeKb = sizeBytes / unit;
         float sizeMb = sizeKb / unit;
         float sizeGb = sizeMb / unit;
         String formatted;
         if (sizeGb >= 1.0F) {
            formatted = String.format(Locale.US, "%.2f GB", sizeGb);
         } else if (sizeMb >= 1.0F) {
            formatted = String.format(Locale.US, "%d MB", (int) sizeMb);
         } else if (sizeKb >= 1.0F) {
            formatted = String.format(Locale.US, "%d KB", (int) sizeKb);
         } else {
            formatted = String.format(Locale.US, "%d B", sizeBytes);
         }

         return formatted;
      }
   }
}
