package retrofit2;

import android.content.Context;
import android.webkit.URLUtil;
import android.webkit.WebSettings;

import java.io.File;
import java.util.Locale;

/**
 * The download engine's file-name and request helpers: the user agent sent with every request (s),
 * a file name guessed from url, Content-Disposition and mime type (t), a name's extension (q) and
 * base name (m), a free path beside an existing file (o), and a byte count for display (r).
 */
public final class a_2 {

    private a_2() {
    }

    /** The device's web user agent, else the VM's http.agent, else a plain Android one. */
    public static String s(Context context) {
        try {
            String agent = WebSettings.getDefaultUserAgent(context);
            if (agent != null && agent.length() != 0) {
                return agent;
            }
        } catch (Throwable ignored) {
            // no WebView on this device
        }
        String agent = System.getProperty("http.agent");
        return agent == null || agent.length() == 0 ? "Mozilla/5.0 (Linux; Android)" : agent;
    }

    public static String t(String url, String contentDisposition, String mimeType) {
        return URLUtil.guessFileName(url, contentDisposition, mimeType);
    }

    /** "clip.mp4" gives "mp4"; a name without a dot gives "". */
    public static String q(String name) {
        String fileName = new File(name).getName();
        int dot = fileName.lastIndexOf('.');
        return dot <= 0 ? "" : fileName.substring(dot + 1);
    }

    /** "clip.mp4" gives "clip"; a name without a dot is returned whole. */
    public static String m(String name) {
        String fileName = new File(name).getName();
        int dot = fileName.lastIndexOf('.');
        return dot <= 0 ? fileName : fileName.substring(0, dot);
    }

    /** "/a/clip.mp4" becomes "/a/clip (1).mp4", or the first of (2), (3), ... that does not exist. */
    public static String o(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return path;
        }
        String extension = q(path);
        String base = m(path);
        File parent = file.getParentFile();
        for (int i = 1; ; i++) {
            String candidate = base + " (" + i + ")" + (extension.length() == 0 ? "" : "." + extension);
            File next = parent == null ? new File(candidate) : new File(parent, candidate);
            if (!next.exists()) {
                return next.getAbsolutePath();
            }
        }
    }

    /** 512 gives "512 B", 1536 gives "1.5 KB", 5242880 gives "5.0 MB". */
    public static String r(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
