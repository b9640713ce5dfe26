/*
 * Storage contract implemented by StorageAccessProxy: access and write checks by path or by File,
 * copying, opening a UriOutputStream, resolving document and tree URIs, file sizes, requesting
 * access from an activity, passing back its activity result, and releasing resources through
 * close.
 */
package com.code.app.safhelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.code.app.safhelper.utils.UriOutputStream;

import kotlin.jvm.functions.Function1;

import java.io.File;

public interface StorageOperations extends MediaSourceResolver {

    boolean canAccessFilePath(Context context, String filePath);

    boolean canAccessFolderPath(Context context, String folder);

    boolean copyFile(Context context, String sourcePath, String targetPath);

    boolean canAccessFile(Context context, File file);

    boolean canAccessFolder(Context context, File folder);

    boolean copyLocalFile(Context context, File sourceFile, File targetFile);

    void requestStorage(FragmentActivity activity, String path, Integer themeId, boolean flag, Function1<? super String, kotlin.Unit> callback);

    /**
     * length is a boxed Long, so null is a legal argument.
     */
    UriOutputStream openOutputStream(Context context, String filePath, Long length);

    void close();

    Uri getDocumentUri(Context context, String filePath, boolean flag);

    Uri getTreeUri(Context context, String path);

    SafRequest getDocumentFile(Context context, String path);


    boolean canWriteFile(Context context, String filePath);

    boolean isStoragePath(String filePath);

    long getFileSize(String filePath);

    long getFileLength(String filePath);

    boolean handleActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent data);
}
