/*
 * Collects download helpers: formatting notification summaries, parsing a Content-Disposition
 * header into a ContentDispositionInfo, and enqueuing the download worker through WorkManager.
 * Header parsing uses decodeRfc5987 and isAttrChar for percent-encoded file names. As a
 * ResourceTransformer, the class also turns a GifDrawable resource into a BytesResource holding
 * the GIF's raw encoded bytes. The type field is set by either constructor, and the second
 * constructor maps unlisted values to 10.
 */
package app.media;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import app.image.transform.ResourceTransformer;

import checks.Preconditions;

import com.code.app.downloader.ContentDispositionInfo;
import com.code.app.downloader.workder.DownloadWorker;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;


import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

import com.bumptech.glide.load.Options;






public final class DownloadUtils implements ResourceTransformer {
    public int type;

    public DownloadUtils(int i) {
        this.type = i;
    }

    /**
     * Builds six format arguments for the summary string resource: the five ints in order, then a
     * text made from j and j2.
     */
    public static String formatSummary( Context context,  int i,  int i2,  int i3,  int i4,  int i5,  long j,  long j2) {
         Object[] objArr = new Object[6];
        objArr[0] = Integer.valueOf(i);
        objArr[1] = Integer.valueOf(i2);
        objArr[2] = Integer.valueOf(i3);
        objArr[3] = Integer.valueOf(i4);
        objArr[4] = Integer.valueOf(i5);
         String str;
        // With a total j2 of zero or less the sixth argument is empty. Otherwise it is both values
        // passed through retrofit2.a_2.r and joined as "x / y" using Locale.US.
        if (j2 <= 0) {
            str = "";
        } else {
            str = String.format(Locale.US, "%s / %s", retrofit2.a_2.r(j), retrofit2.a_2.r(j2));
        }
        objArr[5] = str;
         String string = context.getString(R.string.message_download_notification_summary, objArr);
        Preconditions.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Reverses RFC 5987 percent-encoding. str is turned into bytes in charset, each attr-char byte
     * is copied, and each "%" plus two hex digits becomes one byte. The collected bytes are then
     * decoded back with the same charset. Any other byte, a "%" with fewer than two bytes after
     * it, or non-hex digits throws IllegalArgumentException. For example, "na%C3%AFve" in UTF-8
     * gives the bytes n, a, 0xC3, 0xAF, v, e, which decode to "naïve".
     */
    public static String decodeRfc5987( String str,  Charset charset) {
        byte[] bytes = str.getBytes(charset);
        Preconditions.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 0;
        while (i < bytes.length) {
             byte b = bytes[i];
            if (isAttrChar(b)) {
                byteArrayOutputStream.write(b);
                i++;
            } else {
                byte b2 = 37;
                // Byte 37 is "%". Requiring i < length - 2 keeps i + 1 and i + 2 inside the array,
                // so "abc%4" throws here instead of reading past the end.
                if (b == b2 && i < bytes.length - 2) {
                    try {
                        String hex = new String(new char[]{(char) bytes[i + 1], (char) bytes[i + 2]});
                        kotlin.text.CharsKt.checkRadix(16);
                        // Integer.parseInt throws NumberFormatException on a non-hex pair such as
                        // "%G1"; it is rethrown as IllegalArgumentException with the cause
                        // attached.
                        byteArrayOutputStream.write(Integer.parseInt(hex, 16));
                        i += 3;
                    } catch (NumberFormatException  e) {
                        throw new IllegalArgumentException("Invalid header field parameter format (as defined in RFC 5987)", e);
                    }
                } else {
                    throw new IllegalArgumentException("Invalid header field parameter format (as defined in RFC 5987)");
                }
            }
        }
         byte[] byteArray = byteArrayOutputStream.toByteArray();
        Preconditions.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return new String(byteArray, charset);
    }

    /**
     * True only for ASCII digits, upper- and lower-case letters and the symbols ! # $ & + - . ^ _
     * ` | ~. Java bytes are signed, so every byte of a multi-byte character is negative and
     * returns false. Such characters must therefore arrive percent-encoded.
     */
    public static boolean isAttrChar( byte b) {
        if (b < 48 || b > 57) {
            if (b < 97 || b > 122) {
                if (b < 65 || b > 90) {
                    if (b != 33) {
                        if (b != 35) {
                            if (b != 36) {
                                if (b != 38) {
                                    if (b != 43) {
                                        if (b != 45) {
                                            if (b != 46) {
                                                if (b != 94) {
                                                    if (b != 95) {
                                                        if (b != 96) {
                                                            if (b != 124) {
                                                                return b == 126;
                                                            }
                                                            return true;
                                                        } else {
                                                            return true;
                                                        }
                                                    }
                                                    return true;
                                                }
                                                return true;
                                            }
                                            return true;
                                        }
                                        return true;
                                    }
                                    return true;
                                }
                                return true;
                            }
                            return true;
                        }
                        return true;
                    }
                    return true;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    /**
     * Splits the header into a disposition type and parameters, then reads name, filename*,
     * filename and size into a ContentDispositionInfo; other keys are ignored. For attachment;
     * filename="a b.mp4"; size=10 the result has type "attachment", file name a b.mp4, size 10,
     * and null name and charset.
     */
    public static ContentDispositionInfo parseContentDisposition(String contentDisposition) {
        String substring = contentDisposition;
        Preconditions.checkNotNullParameter(contentDisposition, "contentDisposition");
        int separatorIndex = kotlin.text.StringsKt.indexOf(contentDisposition, ';', 0, false);
        if (separatorIndex >= 0) {
            substring = contentDisposition.substring(0, separatorIndex);
            Preconditions.checkNotNullExpressionValue(substring, "substring(...)");
        }
        // Trim surrounding whitespace of the disposition type.
        int end = substring.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Any char at or below the space character counts as whitespace. The loop first
            // advances start, then moves end back once start has reached a non-blank char; an
            // all-blank string leaves start past end and yields "".
            boolean whitespace = Preconditions.compare(substring.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!whitespace) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!whitespace) {
                break;
            }
            end--;
        }
        String dispositionType = substring.subSequence(start, end + 1).toString();
        // A header that is empty, or only blanks before the first ";", is rejected.
        if (dispositionType.length() <= 0) {
            throw new IllegalArgumentException("Content-Disposition header must not be empty".toString());
        }
        ArrayList parts = new ArrayList<>();
        parts.add(dispositionType);
        // Each pass scans from separatorIndex + 1 to the next unquoted ";" or to the end of the
        // header, so every piece between separators is visited once.
        if (separatorIndex >= 0) {
            while (true) {
                int partStart = separatorIndex + 1;
                int partEnd = partStart;
                boolean escaped = false;
                boolean quoted = false;
                // Split on ';' outside of quoted strings.
                for (; partEnd < contentDisposition.length(); partEnd++) {
                    char charAt = contentDisposition.charAt(partEnd);
                    if (charAt == ';') {
                        if (!quoted) {
                            break;
                        }
                    } else if (!escaped && charAt == '"') {
                        quoted = !quoted;
                    }
                    // A backslash escapes only the next char, so \" does not toggle quoting, while
                    // \\ leaves the following char unescaped.
                    escaped = !escaped && charAt == '\\';
                }
                String part = contentDisposition.substring(partStart, partEnd);
                Preconditions.checkNotNullExpressionValue(part, "substring(...)");
                int partLast = part.length() - 1;
                int partFirst = 0;
                boolean partStartFound = false;
                while (partFirst <= partLast) {
                    boolean whitespace = Preconditions.compare(part.charAt(!partStartFound ? partFirst : partLast), 32) <= 0;
                    if (!partStartFound) {
                        if (!whitespace) {
                            partStartFound = true;
                            continue;
                        }
                        partFirst++;
                        continue;
                    }
                    if (!whitespace) {
                        break;
                    }
                    partLast--;
                }
                String trimmedPart = part.subSequence(partFirst, partLast + 1).toString();
                // Blank pieces, such as those left by ";;" or a trailing ";", are dropped.
                if (trimmedPart.length() > 0) {
                    parts.add(trimmedPart);
                }
                if (partEnd >= contentDisposition.length()) {
                    break;
                }
                separatorIndex = partEnd;
            }
        }
        String typeValue = (String) parts.get(0);
        int size = parts.size();
        String fileName = null;
        String name = null;
        Charset charset = null;
        Long fileSize = null;
        for (int i = 1; i < size; i++) {
            String parameter = (String) parts.get(i);
            int equalsIndex = kotlin.text.StringsKt.indexOf(parameter, '=', 0, false);
            // Every parameter must contain "=". The key is everything before the first "=",
            // untrimmed and compared case-sensitively below, so "Filename=x" is ignored.
            if (equalsIndex == -1) {
                throw new IllegalArgumentException("Invalid content disposition format");
            }
            String key = parameter.substring(0, equalsIndex);
            Preconditions.checkNotNullExpressionValue(key, "substring(...)");
            int valueStart = equalsIndex + 1;
            String value;
            // A value is unquoted only when a quote follows "=" directly and the parameter ends
            // with a quote. Otherwise the raw text is kept, and quotes are stripped at the end for
            // the file name.
            if (kotlin.text.StringsKt.startsWith(parameter, "\"", valueStart, false) && kotlin.text.StringsKt.endsWith(parameter, "\"", false)) {
                value = parameter.substring(equalsIndex + 2, parameter.length() - 1);
                Preconditions.checkNotNullExpressionValue(value, "substring(...)");
            } else {
                value = parameter.substring(valueStart);
                Preconditions.checkNotNullExpressionValue(value, "substring(...)");
            }
            if (Preconditions.areEqual(key, "name")) {
                name = value;
            } else if (Preconditions.areEqual(key, "filename*")) {
                int firstQuote = kotlin.text.StringsKt.indexOf(value, '\'', 0, false);
                int secondQuote = kotlin.text.StringsKt.indexOf(value, '\'', firstQuote + 1, false);
                // With two single quotes, the text before the first is the charset name, trimmed;
                // the text between them is skipped, and the rest is decoded in that charset. For
                // UTF-8'en'a%20b the charset is UTF-8 and the name is "a b". Charset.forName
                // throws for an unknown or illegal name.
                if (firstQuote != -1 && secondQuote != -1) {
                    String charsetName = value.substring(0, firstQuote);
                    Preconditions.checkNotNullExpressionValue(charsetName, "substring(...)");
                    int nameLast = charsetName.length() - 1;
                    int nameFirst = 0;
                    boolean nameStartFound = false;
                    while (nameFirst <= nameLast) {
                        boolean whitespace = Preconditions.compare(charsetName.charAt(!nameStartFound ? nameFirst : nameLast), 32) <= 0;
                        if (!nameStartFound) {
                            if (!whitespace) {
                                nameStartFound = true;
                                continue;
                            }
                            nameFirst++;
                            continue;
                        }
                        if (!whitespace) {
                            break;
                        }
                        nameLast--;
                    }
                    charset = Charset.forName(charsetName.subSequence(nameFirst, nameLast + 1).toString());
                    if (!Preconditions.areEqual(StandardCharsets.UTF_8, charset)) {
                        Preconditions.areEqual(StandardCharsets.ISO_8859_1, charset);
                    }
                    String encodedValue = value.substring(secondQuote + 1);
                    Preconditions.checkNotNullExpressionValue(encodedValue, "substring(...)");
                    fileName = decodeRfc5987(encodedValue, charset);
                } else {
                    // Without both quotes, the whole value is decoded as US-ASCII.
                    Charset charset2 = StandardCharsets.US_ASCII;
                    Preconditions.checkNotNullExpressionValue(charset2, "US_ASCII");
                    fileName = decodeRfc5987(value, charset2);
                }
            } else if (Preconditions.areEqual(key, "filename") && fileName == null) {
                // A value starting with "=?" is tried as an encoded word. Group 1 of
                // ENCODED_WORD_PATTERN names the charset, and group 2 is Base64-decoded with
                // default flags. If the pattern finds nothing, the value is kept as written.
                if (kotlin.text.StringsKt.startsWith(value, "=?", false)) {
                    Matcher matcher = ContentDispositionInfo.ENCODED_WORD_PATTERN.matcher(value);
                    Preconditions.checkNotNullExpressionValue(matcher, "matcher(...)");
                    if (matcher.find()) {
                        String group = matcher.group(1);
                        byte[] decode = Base64.decode(matcher.group(2), 0);
                        Preconditions.checkNotNullExpressionValue(decode, "decode(...)");
                        Charset forName = Charset.forName(group);
                        Preconditions.checkNotNullExpressionValue(forName, "forName(...)");
                        value = new String(decode, forName);
                    }
                }
                fileName = value;
            } else if (Preconditions.areEqual(key, "size")) {
                // Long.parseLong throws NumberFormatException on a non-numeric size, and it is not
                // caught here.
                fileSize = Long.valueOf(Long.parseLong(value));
            }
        }
        // The file name loses every double quote and surrounding blank before it is stored; name
        // is passed on as parsed.
        return new ContentDispositionInfo(typeValue, name,
                fileName != null ? kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(fileName, "\"", "", false)).toString() : null, charset, fileSize);
    }

    /**
     * Run at app start with the controller's context: schedules the download worker, which picks up
     * downloads that were running when the app stopped and ends at once when there are none.
     */
    public static void setup(Context context) {
        scheduleDownload(context);
    }

    /**
     * Enqueues a one-time DownloadWorker request that only starts while a network connection is
     * available. Calling this again while work of that name is still pending or running leaves the
     * existing work in place.
     */
    public static void scheduleDownload( Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        LinkedHashSet set = new LinkedHashSet<>();
        Set triggers = Build.VERSION.SDK_INT >= 24 ? kotlin.collections.CollectionsKt.toSet(set) : kotlin.collections.SetsKt.emptySet();
        androidx.work.Constraints constraints = new androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build();
        androidx.work.OneTimeWorkRequest.Builder builder = new androidx.work.OneTimeWorkRequest.Builder(DownloadWorker.class);
        // Expedited; without expedited quota it runs as ordinary work.
        builder.setExpedited(androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        androidx.work.OneTimeWorkRequest request = builder.setConstraints(constraints).build();
        // Every call uses the same unique name "file_downloader"; a worker already running is kept.
        androidx.work.WorkManager.getInstance(context).enqueueUniqueWork("file_downloader", androidx.work.ExistingWorkPolicy.KEEP, request);
    }

    /**
     * Yields the GIF's encoded bytes, not decoded frames, as a BytesResource.
     */
    @Override
    public final Resource transform( Resource imageResource,  Options options) {
        // asReadOnlyBuffer gives a view with its own position and limit, so reading it leaves the
        // drawable's buffer position untouched.
        ByteBuffer asReadOnlyBuffer = ((GifDrawable) imageResource.get()).getBuffer().asReadOnlyBuffer();
        byte[] bArr;
        // A writable buffer that wraps a whole array is used as it is; anything else is copied.
        if (asReadOnlyBuffer.isReadOnly() || !asReadOnlyBuffer.hasArray() || asReadOnlyBuffer.arrayOffset() != 0
                || asReadOnlyBuffer.limit() != asReadOnlyBuffer.array().length) {
             ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            // The copy takes bytes from index 0 up to the limit, whatever the view's current
            // position is.
            bArr = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(bArr);
        } else {
            bArr = asReadOnlyBuffer.array();
        }
        return new BytesResource(bArr);
    }

    public DownloadUtils(int i, int ignored) {
        // Unlisted types fall back to type 10.
        switch (i) {
            case 11:
            case 12:
            case 13:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 28:
            case 29:
                this.type = i;
                return;
            default:
                this.type = 10;
                return;
        }
    }
}
