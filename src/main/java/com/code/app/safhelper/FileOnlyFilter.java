/*
 * A java.io FileFilter that, while its options object is non-null, accepts regular files and
 * rejects directories; when the options object is null it accepts every entry.
 */
package com.code.app.safhelper;

import files.FileListOptions;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileFilter;

public final class FileOnlyFilter implements FileFilter {

    public final FileListOptions filter;

    public FileOnlyFilter(FileListOptions filter) {
        this.filter = filter;
    }

    @Override
    public final boolean accept(File file) {
        boolean result;
        if (this.filter != null) {
            // The null check on file runs only in this branch, so a null file passes without error
            // when filter is null.
            Intrinsics.checkNotNull(file);
            if (file.isDirectory()) {
                result = false;
            } else {
                result = file.isFile();
            }
        } else {
            result = true;
        }
        return result;
    }
}
