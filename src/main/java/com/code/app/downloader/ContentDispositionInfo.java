package com.code.app.downloader;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * A parsed Content-Disposition header (DownloadUtils.parseContentDisposition): its type
 * ("attachment", "inline"), and the name, filename, filename* charset and size parameters.
 */
public final class ContentDispositionInfo {
    /** An RFC 2047 encoded word in Base64, "=?charset?B?text?=": group 1 the charset, group 2 the text. */
    public static final Pattern ENCODED_WORD_PATTERN = Pattern.compile("=\\?([^?]+)\\?[Bb]\\?([^?]*)\\?=");

    public final String type;
    public final String name;
    public final String fileName;
    public final Charset charset;
    public final Long size;

    public ContentDispositionInfo(String type, String name, String fileName, Charset charset, Long size) {
        this.type = type;
        this.name = name;
        this.fileName = fileName;
        this.charset = charset;
        this.size = size;
    }

    @Override
    public String toString() {
        return "ContentDispositionInfo(type=" + type + ", name=" + name + ", fileName=" + fileName
                + ", charset=" + charset + ", size=" + size + ")";
    }
}
