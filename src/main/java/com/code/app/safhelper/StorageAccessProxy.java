/*
 * Storage facade that forwards most StorageOperations calls to a SafFileOperations delegate and
 * adds Kotlin non-null parameter checks on the way in. The delegate exists only after reinitialize
 * has run, either directly or through initWithPath, requestAndInit or requestAccess; any
 * forwarding call made before that throws IllegalStateException from getDelegate. reinitialize
 * builds a fresh delegate on the application context and closes the one it replaces.
 * getDocumentFile, isFolderExists and createFolder ask SafHelperProvider for a SafRequest instead,
 * and the File-based checks turn the File into an absolute path and reuse the String versions.
 */
package com.code.app.safhelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.code.app.safhelper.utils.UriOutputStream;
import com.code.app.view.download.WritePermissionCheckCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;

public final class StorageAccessProxy implements StorageOperations {

    /**
     * Stays null until reinitialize runs; reads go through getDelegate, which turns a null into an
     * IllegalStateException rather than a NullPointerException.
     */
    public SafFileOperations delegate;

    /**
     * Serves only as the source of the application context for new delegates and as the fallback
     * context in isFolderExists and hasWritePermission.
     */
    public final Context appContext;

    public StorageAccessProxy(Context context) {
        this.appContext = context;
    }

    @Override
    public boolean copyFile(Context context, String sourcePath, String targetPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(targetPath, "targetPath");
        return getDelegate().copyFile(context, sourcePath, targetPath);
    }

    @Override
    public boolean copyLocalFile(Context context, File sourceFile, File targetFile) {
        Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");
        Intrinsics.checkNotNullParameter(targetFile, "targetFile");
        // getDelegate returns the interface type, so methods found only on SafFileOperations need
        // this cast; it cannot fail, because the field is declared as SafFileOperations.
        return ((SafFileOperations) getDelegate()).copyLocalFile(context, sourceFile, targetFile);
    }

    @Override
    public UriOutputStream openOutputStream(Context context, String filePath, Long length) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return getDelegate().openOutputStream(context, filePath, length);
    }

    @Override
    public void close() {
        getDelegate().close();
    }

    @Override
    public Uri getDocumentUri(Context context, String filePath, boolean flag) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return getDelegate().getDocumentUri(context, filePath, flag);
    }

    @Override
    public boolean canAccessFolder(Context context, File folder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folder, "folder");
        // The File overload reuses canAccessFolderPath so both overloads share one delegate call;
        // a relative File such as new File("a") is resolved against the working directory first.
        String absolutePath = folder.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return canAccessFolderPath(context, absolutePath);
    }

    @Override
    public boolean handleActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return getDelegate().handleActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public Uri getTreeUri(Context context, String path) {
        return ((SafFileOperations) getDelegate()).getTreeUri(context, path);
    }

    @Override
    public boolean canAccessFilePath(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return getDelegate().canAccessFilePath(context, filePath);
    }

    @Override
    public boolean canAccessFolderPath(Context context, String folder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folder, "folder");
        return getDelegate().canAccessFolderPath(context, folder);
    }

    @Override
    public long getFileSize(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return getDelegate().getFileSize(filePath);
    }

    @Override
    public boolean canAccessFile(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        // file itself gets no named null check here, so a null file fails with a
        // NullPointerException at getAbsolutePath.
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return canAccessFilePath(context, absolutePath);
    }

    @Override
    public boolean canWriteFile(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return getDelegate().canWriteFile(context, filePath);
    }

    @Override
    public void requestStorage(FragmentActivity activity, String path, Integer themeId, boolean flag, Function1<? super String, kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ((SafFileOperations) getDelegate()).requestStorage(activity, path, themeId, flag, callback);
    }

    @Override
    public SafRequest getDocumentFile(Context context, String path) {
        // Answers straight from SafHelperProvider without calling getDelegate, so it works even
        // before any init call.
        return SafHelperProvider.getStorageFile(context, path);
    }

    @Override
    public boolean isStoragePath(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return getDelegate().isStoragePath(filePath);
    }

    @Override
    public long getFileLength(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return getDelegate().getFileLength(filePath);
    }

    /** Whether filePath can be written (canWriteFile under the downloads screen's name). */
    public final boolean hasWriteAccess(Context context, String filePath) {
        return canWriteFile(context, filePath);
    }

    /** Whether file lies under a granted Storage Access Framework tree. */
    public final boolean isSafPath(FragmentActivity activity, File file) {
        // Goes through checkFileAccess and therefore throws IllegalStateException if no delegate
        // has been created yet.
        return checkFileAccess(activity, file);
    }

    /** The free bytes on the volume holding path. */
    public final long getFreeSpace(String path) {
        return getFileSize(path);
    }

    /** Asks for write access to path (requestAndInit under the downloads screen's name). */
    public final void requestAccess(FragmentActivity activity, String path, Integer themeId, Function0 onDismiss, Function1 callback) {
        // The delegate is rebuilt before the request, so startRequestWith runs on a fresh
        // SafFileOperations and reinitialize has already closed the old one.
        reinitialize();
        ((SafFileOperations) getDelegate()).startRequestWith(activity, path, themeId, onDismiss, callback);
    }

    /**
     * The free bytes on the volume holding path (what getFileSize answers).
     */
    public final long getAvailableBytes(String path) {
        return getFileSize(path);
    }

    /**
     * Every forwarding method passes through here; a null delegate means no init call has run yet.
     */
    public final StorageOperations getDelegate() {
        SafFileOperations delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException("You need to initialize SAM first. Call 'initWith' or 'initWithPermissionRequest' to init.");
        }
        return delegate;
    }

    /**
     * Only checks the arguments and rebuilds the delegate; storagePath is neither stored nor
     * passed on.
     */
    public final void initWithPath(Context context, String storagePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(storagePath, "storagePath");
        reinitialize();
    }

    public final boolean checkFileAccess(FragmentActivity activity, File file) {
        return ((SafFileOperations) getDelegate()).checkFileAccess(activity, file);
    }

    /**
     * Follows the same rebuild-then-request order as requestAccess, but reports back through a
     * WritePermissionCheckCallback.
     */
    public final void requestAndInit(FragmentActivity activity, String storagePath, Integer themeId, Function0 onDismiss, WritePermissionCheckCallback callback) {
        Intrinsics.checkNotNullParameter(storagePath, "storagePath");
        reinitialize();
        ((SafFileOperations) getDelegate()).requestAndInit(activity, storagePath, themeId, onDismiss, callback);
    }

    public final void reinitialize() {
        // Any pending item aborts initialization.
        Iterator iterator = SafHelperProvider.pendingItems.iterator();
        if (iterator.hasNext()) {
            // Only the first pending item is reported; the throw that follows raises a
            // NullPointerException and leaves the current delegate unchanged.
            ErrorLogger.report(iterator.next());
            throw null;
        }
        // Building the delegate on the application context means it holds no Activity reference,
        // even when appContext is an Activity.
        Context applicationContext = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        SafFileOperations operations = new SafFileOperations(applicationContext);
        // The new delegate is compared with the current one through equals; when they differ the
        // old one is closed before it is replaced, and a null current delegate needs no closing.
        if (!Intrinsics.areEqual(operations, this.delegate)) {
            SafFileOperations safFileOperations = this.delegate;
            if (safFileOperations != null) {
                safFileOperations.close();
            }
        }
        this.delegate = operations;
    }

    /** The shared storage helper (SafHelperProvider.getHelper), a StorageAccessProxy. */
    public static StorageOperations getInstance(Context context) {
        // A static entry point that goes through SafHelperProvider and never touches this
        // instance's delegate.
        return SafHelperProvider.instance.getHelper(context);
    }

    /**
     * Whether path is an existing folder: a plain directory, or a document inside a granted
     * Storage Access Framework tree.
     */
    public final boolean isFolderExists(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // java.io is tried first; in the fallback the && chain stops at the first false, so
        // findDocument runs only when a request exists and reports write permission.
        if (new File(path).isDirectory()) {
            return true;
        }
        SafRequest request = SafHelperProvider.getStorageFile(appContext, path);
        return request != null && request.hasWritePermission() && request.findDocument(path) != null;
    }

    /**
     * Creates path and its missing parents, through java.io first and then through the granted
     * tree. Returns whether the folder exists afterwards.
     */
    public final boolean createFolder(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        File folder = new File(path);
        // isDirectory comes first because mkdirs returns false for a folder that already exists;
        // the granted tree is tried only when java.io can neither find nor create the folder.
        if (folder.isDirectory() || folder.mkdirs()) {
            return true;
        }
        SafRequest request = SafHelperProvider.getStorageFile(context.getApplicationContext(), path);
        return request != null && request.hasWritePermission() && request.createDirectories(path);
    }

    /** Makes path the folder the helper works on (initWithPath under the add-link dialog's name). */
    public final void setCurrentFolder(Context context, String path) {
        initWithPath(context, path);
    }

    /** Whether path can be written (canWriteFile; the application context stands in for a null activity). */
    public final boolean hasWritePermission(FragmentActivity activity, String path) {
        return canWriteFile(activity != null ? activity : appContext, path);
    }
}
