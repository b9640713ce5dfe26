/*
 * Maps absolute file paths onto Storage Access Framework documents under a granted tree
 * permission, and also builds and inspects an OpenGL ES 2.0 shader program. Each constructor fills
 * the same five Object-typed fields with a different kind of value, so a method works only on an
 * instance made by the constructor whose types it casts to. For storage, the (int, Context,
 * String) constructor calls refreshPermission to load the permitted path prefix and the
 * UriPermission. toRelativePath strips that prefix, getDocumentFile walks the tree one name at a
 * time, and resolveFileUri, findDocument and createDirectories build on those two.
 * requestFolderAccess opens the folder picker with the request code kept in handle.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import checks.Preconditions;
import com.bumptech.glide.c_2;
import common.CallbackHolder;
import documents.StorageDocument;
import gles.Uniform;
import graphics.GraphicsException;
import kotlin.text.StringsKt;
import logging.AppLogger;
import paths.PathUtils;
import permissions.PermissionLookup;
import saf.SafDocument;
import tables.ValueTable;

public final class DocumentStorage {
    /**
     * Request code for startActivityForResult on storage instances, the linked program id on
     * shader instances, and the given index or code for the other constructors.
     */
    public int handle;
    /**
     * A Context for storage instances; an attribute array, a name array, a String or a
     * RequestSource for the other constructors.
     */
    public final Object context;
    /**
     * The UriPermission stored by refreshPermission on storage instances, checked for null before
     * each use; the uniform array or a double array for the other constructors.
     */
    public Object permission;
    /**
     * Absolute path prefix that the granted tree covers; toRelativePath refuses any path outside
     * it. The attribute map or a double array for the other constructors.
     */
    public Object permittedPath;
    /**
     * Path used to look up the grant and as the default picker location; the uniform map, an int
     * array or a label for the other constructors.
     */
    public final Serializable rootPath;

    /**
     * Stores the values as given, with no checks; none of the storage or GL methods apply to an
     * instance built this way.
     */
    public DocumentStorage(RequestSource source, Integer firstValue, Integer secondValue, String label, int code) {
        this.context = source;
        this.permission = firstValue;
        this.permittedPath = secondValue;
        this.rootPath = label;
        this.handle = code;
    }

    /**
     * Compiles source as a shader of shaderType, attaches it to program, then flags it for
     * deletion. The compile status (1 is GL_TRUE) and the info log with the source appended are
     * passed on together for the compile result.
     */
    public static void compileAndAttachShader(
            int program, int shaderType, String source) throws GraphicsException {

        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);

        // glGetShaderiv writes into element 0, so a one-element array serves as the out parameter.
        int[] status = {0};
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        boolean compiled = status[0] == 1;

        com.google.android.gms.internal.consent_sdk.x_2.i(
                GLES20.glGetShaderInfoLog(shader) + ", source: " + source,
                compiled
        );
        GLES20.glAttachShader(program, shader);

        // Deleting right after attaching is allowed: GL frees a flagged shader only once no
        // program has it attached, so the program keeps it alive until linking.
        GLES20.glDeleteShader(shader);
        com.google.android.gms.internal.consent_sdk.x_2.h();
    }
    /**
     * Returns the part of the absolute form of path that follows permittedPath, keeping its
     * leading separator. Example: permittedPath /storage/emulated/0 and path
     * /storage/emulated/0/Download/a.txt give /Download/a.txt. Throws IOException when no
     * permitted path is stored or path lies outside it.
     */
    public final String toRelativePath(String path) throws IOException {
        Preconditions.checkParameter(path, "path");
        File file = new File(path);
        // A relative input is resolved against the process working directory, so callers should
        // pass absolute paths.
        String absolutePath = file.getAbsolutePath();
        Preconditions.checkValue(absolutePath, "getAbsolutePath(...)");

        String permittedPath = (String) this.permittedPath;
        if (permittedPath == null || !PathUtils.startsWithPath(absolutePath, permittedPath)) {
            throw new IOException(
                    "Path is outside the permitted path. Path "
                            + absolutePath
                            + " should starts with "
                            + ((String) this.permittedPath)
            );
        }

        Object obj = this.permittedPath;
        Preconditions.checkNotNull(obj);

        String permittedPathStr = (String) obj;
        // Having passed the prefix check, a path no longer than the prefix equals the permitted
        // path itself, which maps to the tree root as an empty string.
        if (absolutePath.length() <= permittedPathStr.length()) {
            return "";
        }

        int startIndex = permittedPathStr.length();
        String substring = absolutePath.substring(startIndex);
        Preconditions.checkValue(substring, "substring(...)");
        return substring;
    }

    /**
     * Returns a document URI for filePath, reusing an existing file or creating an empty one in
     * its parent; with autoCreateParent true, missing parent folders are created first. Any
     * throwable, checked ones included, is rethrown unchanged through sneakyThrow, so an
     * IOException reaches callers without a throws clause.
     */
    public final Uri resolveFileUri(String filePath, boolean autoCreateParent) {
        try {

            Preconditions.checkParameter(filePath, "filePath");

            // 1) Convert to relative path inside storage
            String relativePath = this.toRelativePath(filePath);

            // 2) Split parent folder + file name
            CallbackHolder parts = c_2.p(relativePath);
            // The first part is used as the parent folder path relative to the tree root and the
            // second as the document's display name.
            String parentPath = (String) parts.first();
            String fileName = (String) parts.second();

            // 3) Get or create parent folder
            StorageDocument parentDoc = null;
            // Keeps the last lookup failure so it becomes the cause of the IOException below.
            Throwable lastError = null;

            try {
                parentDoc = getDocumentFile(parentPath);
            } catch (Throwable th) {
                lastError = th;
            }

            // createDirectories gets the absolute parent of filePath rather than parentPath
            // because it applies toRelativePath itself; the lookup is repeated afterwards to pick
            // up the new folder.
            if ((parentDoc == null || !parentDoc.exists()) && autoCreateParent) {
                String folderPath = new File(filePath).getParent();
                if (folderPath != null) {
                    createDirectories(folderPath);
                }

                try {
                    parentDoc = getDocumentFile(parentPath);
                } catch (Throwable th) {
                    lastError = th;
                    parentDoc = null;
                }
            }

            if (parentDoc == null) {
                throw new IOException(
                        "Parent folder not created or found: "
                                + parentPath
                                + ", perm: "
                                + (String) this.permittedPath,
                        lastError
                );
            }

            // 4) File name validation
            if (fileName.length() == 0) {
                throw new IllegalArgumentException(
                        "File name must not be empty " + filePath
                );
            }

            // 5) Check existing file
            StorageDocument existingFile = parentDoc.findFile(fileName);

            Uri finalUri = null;
            String documentMimeType = null;

            // An existing entry is reused only when its MIME type is set and is not the directory
            // type, so a folder is never returned as the file.
            if (existingFile != null && existingFile.exists()) {

                // Relies on findFile yielding a SafDocument, whose context and uri fields feed the
                // MIME type query.
                SafDocument existingSafFile = (SafDocument) existingFile;
                String existingMimeType = com.bumptech.glide.d_2.F(
                        existingSafFile.context, existingSafFile.uri, "mime_type");

                if ("vnd.android.document/directory".equals(existingMimeType)
                        || TextUtils.isEmpty(existingMimeType)) {
                    throw new IOException(
                            fileName + " already exists and not a file (cannot overwrite it)"
                    );
                }

                finalUri = existingFile.getUri();
                documentMimeType = com.bumptech.glide.d_2.F(
                        existingSafFile.context, existingSafFile.uri, "mime_type");
                if ("vnd.android.document/directory".equals(documentMimeType)) {
                    documentMimeType = null;
                }
            }

            // 6) Create new file if not exists
            if (finalUri == null) {

                // With no known type, the type comes from the extension after the last dot:
                // report.pdf looks up pdf. A name with no dot looks up the empty extension.
                if (documentMimeType == null || documentMimeType.length() == 0) {
                    documentMimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(
                                    StringsKt.substringAfterLast(fileName, ".", "")
                            );
                }
                // createDocument receives an empty string rather than null when no type was found.
                String createMimeType = documentMimeType == null ? "" : documentMimeType;

                Uri createdUri = null;

                SafDocument saf = (SafDocument) parentDoc;
                // A parent of kind 0 is refused with UnsupportedOperationException before any
                // provider call; documents made from a URI created here use kind 1.
                if (saf.kind == 0) {
                    throw new UnsupportedOperationException();
                }

                // 7) Create directly in real parent if possible
                try {
                    // Provider errors are swallowed here so that the name search and the fallback
                    // below still run.
                    createdUri = DocumentsContract.createDocument(
                            saf.context.getContentResolver(),
                            saf.uri,
                            createMimeType,
                            fileName
                    );
                } catch (Exception ignored) { }

                StorageDocument createdDoc = null;

                if (createdUri != null) {
                    createdDoc = new SafDocument(saf.context, createdUri, 1);
                }

                // When creation gave no URI, the parent is searched by name before the fallback is
                // tried.
                if (createdDoc == null) {
                    createdDoc = parentDoc.findFile(fileName);
                }

                if (createdDoc != null) {
                    finalUri = createdDoc.getUri();
                }

                // 8) Fallback creation through the app's content resolver
                if (finalUri == null) {

                    // The fallback uses the resolver of this instance's context and the parent's
                    // own URI. An error here is wrapped in an IOException naming the file, type,
                    // parent URI, its existence and both paths.
                    try {

                        finalUri = DocumentsContract.createDocument(
                                ((Context) this.context).getContentResolver(),
                                parentDoc.getUri(),
                                documentMimeType != null ? documentMimeType : "",
                                fileName
                        );

                    } catch (Throwable error) {

                        Uri parentUri = parentDoc.getUri();
                        boolean parentExists = parentDoc.exists();

                        throw new IOException(
                                "Failed to create document "
                                        + fileName
                                        + " (mime: "
                                        + documentMimeType
                                        + ", in parent: "
                                        + parentUri
                                        + ", exists "
                                        + parentExists
                                        + ", path: "
                                        + parentPath
                                        + ", relative: "
                                        + relativePath
                                        + ")",
                                error
                        );
                    }
                }
            }

            // Can still be null if the fallback createDocument returns null without throwing.
            return finalUri;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Copies a table into arrays: names into a String array in context, values and secondaryValues
     * unboxed into double arrays in permission and permittedPath, and a zeroed int array in
     * rootPath; handle stays 0. Each list element must be a non-null Double or unboxing throws.
     */
    public DocumentStorage(ValueTable table) {

        ArrayList values = table.values;
        int size = values.size();
        String[] names = new String[size];
        // The names array is sized by the value count; toArray fills it only when it is large
        // enough and otherwise returns a new array.
        this.context = (String[]) table.names.toArray(names);

        int valueCount = values.size();
        double[] valueArray = new double[valueCount];
        for (int i = 0; i < valueCount; i++) {
            valueArray[i] = (Double) values.get(i);
        }
        this.permission = valueArray;

        List secondaryValues = table.secondaryValues;
        int secondaryCount = secondaryValues.size();
        double[] secondaryArray = new double[secondaryCount];
        for (int i = 0; i < secondaryCount; i++) {
            secondaryArray[i] = (Double) secondaryValues.get(i);
        }
        this.permittedPath = secondaryArray;

        this.rootPath = new int[size];

        this.handle = 0;
    }

    /**
     * Looks up attributeName in the program held in handle, enables its vertex array and returns
     * the location. A name that is not active gives -1 from glGetAttribLocation, and that value is
     * passed on unchanged.
     */
    public final int enableAttribute(String attributeName) throws GraphicsException {
        int location = GLES20.glGetAttribLocation(handle, attributeName);

        GLES20.glEnableVertexAttribArray(location);
        com.google.android.gms.internal.consent_sdk.x_2.h();

        return location;
    }
    /**
     * Returns whatever refreshPermission last stored; valid only on storage instances.
     */
    public final String getPermittedPath() {
        return (String) permittedPath;
    }
    /**
     * Resolves filePath to a document without creating anything and returns null on failure. A
     * string starting with content is treated as a URI: document URIs go through
     * StorageDocument.fromUri and other URIs are wrapped as a kind 0 SafDocument. Any other string
     * is made relative to the permitted path; an empty result means the tree root, otherwise the
     * parent is walked and the last name looked up in it.
     */
    public final StorageDocument findDocument(String filePath) {
        Preconditions.checkParameter(filePath, "filePath");

        // Content URI case
        if (StringsKt.startsWith(filePath, "content", false)) {
            // This test is a case-sensitive prefix check on the raw string; absolute file paths
            // start with a separator and so never take this branch.
            Context context = (Context) this.context;

            if (DocumentsContract.isDocumentUri(
                    context,
                    Uri.parse(filePath)
            )) {
                return StorageDocument.fromUri(
                        context,
                        Uri.parse(filePath)
                );
            }

            try {
                return new SafDocument(
                        context,
                        Uri.parse(filePath),
                        0
                );
            } catch (Throwable th) {
                AppLogger.logger.getClass();
                com.google.gson.a_2.l();
                return null;
            }
        }

        // Convert to relative path
        String relativePath;
        try {
            // A path outside the permitted tree ends the lookup with null instead of an exception.
            relativePath = this.toRelativePath(filePath);
        } catch (Throwable th) {
            AppLogger.logger.getClass();
            com.google.gson.a_2.l();
            return null;
        }

        // Empty relative path means root
        if (relativePath.length() == 0) {
            UriPermission permission =
                    (UriPermission) this.permission;

            if (permission == null) return null;

            Uri uri = permission.getUri();
            if (uri == null) return null;

            return StorageDocument.fromUri(
                    (Context) this.context,
                    uri
            );
        }

        // Split parent and child
        CallbackHolder parts =
                c_2.p(relativePath);

        String parentPath = (String) parts.first();
        String lastPart = (String) parts.second();

        StorageDocument parentDocument = null;

        try {
            parentDocument = this.getDocumentFile(parentPath);
        } catch (Throwable th) {
            // ignore
        }

        // An empty last name returns the parent itself, which may be null.
        if (lastPart.length() == 0) {
            return parentDocument;
        }

        if (parentDocument == null) {
            return null;
        }

        return parentDocument.findFile(lastPart);
    }
    /**
     * Walks from the granted tree's root document through each non-empty name in relativePath, so
     * leading, trailing or doubled separators are ignored: /Download//a.txt visits Download, then
     * a.txt. Returns the root for an empty path, and null when no grant is stored or a name is
     * missing.
     */
    public final StorageDocument getDocumentFile(String relativePath) {

        UriPermission permission =
                (UriPermission) this.permission;

        if (permission == null) return null;

        Uri baseUri = permission.getUri();
        if (baseUri == null) return null;

        StorageDocument document =
                StorageDocument.fromUri((Context) this.context, baseUri);

        // The null-grant returns come before this check, so a null path with no grant yields null.
        Preconditions.checkParameter(relativePath, "path");

        // Split by separator
        List<String> parts =
                StringsKt.split(relativePath,
                        new String[]{File.separator},
                        false,
                        0);

        // Remove empty strings
        List<String> filteredParts = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                filteredParts.add(part);
            }
        }

        for (String part : filteredParts) {

            // findFile searches only the direct children of the current document, so each step
            // goes one level down.
            document = document.findFile(part);

            if (document == null) {

                com.google.gson.a_2 logger =
                        AppLogger.logger;
                FileNotFoundException exception =
                        new FileNotFoundException(
                                "Part "
                                        + part
                                        + " doesn't exists # relativePath="
                                        + relativePath
                                        + " uri="
                                        + baseUri
                        );

                logger.getClass();
                com.google.gson.a_2.l();
                return null;
            }
        }

        return document;
    }
    /**
     * Looks up a grant covering the absolute form of rootPath and stores both the path prefix it
     * covers and the UriPermission. The stored values change only when this method runs, so a
     * grant made later is not seen until it is called again.
     */
    public final void refreshPermission() {

        Context context = (Context) this.context;

        String path = (String) this.rootPath;
        Preconditions.checkParameter(path, "path");

        String absolutePath =
                new File(path).getAbsolutePath();
        Preconditions.checkValue(
                absolutePath,
                "getAbsolutePath(...)"
        );

        PermissionLookup result =
                new PermissionLookup(context, absolutePath);

        this.permittedPath = (String) result.permittedPath;
        this.permission = (UriPermission) result.uriPermission;
    }
    /**
     * Ensures that relativePath names a directory, creating its last level if needed; the parent
     * must already exist. Returns true when the parent exists and the name is empty, when an
     * existing entry is a directory, or when creation gives a URI or a directory of that name
     * appears afterwards. An existing file with that name gives false.
     */
    public final boolean isDirectoryAvailable(String relativePath) {

        CallbackHolder parts =
                c_2.p(relativePath);

        String parentPath = (String) parts.first();
        String targetPath = (String) parts.second();

        StorageDocument parentDocument = null;

        try {
            parentDocument = this.getDocumentFile(parentPath);
        } catch (Throwable th) {
            // ignore
        }

        // If target name empty and parent exists → directory already exists
        if (parentDocument != null && targetPath.length() == 0) {
            return true;
        }

        if (parentDocument == null) return false;

        StorageDocument targetDocument =
                parentDocument.findFile(targetPath);

        // If document exists → check if directory
        if (targetDocument != null
                && targetDocument.exists()) {

            return targetDocument.isDirectory();
        }

        // Try creating directory
        SafDocument sec = (SafDocument) parentDocument;
        // Same kind 0 refusal as in resolveFileUri, thrown before any provider call.
        if (sec.kind == 0) {
            throw new UnsupportedOperationException();
        }

        Uri createdUri = null;
        try {
            // Provider errors are swallowed; the search by name below then decides the result.
            createdUri = DocumentsContract.createDocument(
                    sec.context.getContentResolver(),
                    sec.uri,
                    "vnd.android.document/directory",
                    targetPath
            );
        } catch (Exception ignored) { }

        StorageDocument createdDocument = null;

        if (createdUri != null) {
            createdDocument =
                    new SafDocument(
                            sec.context,
                            createdUri,
                            1
                    );
        }

        if (createdDocument == null) {
            StorageDocument existing =
                    parentDocument.findFile(targetPath);

            if (existing != null
                    && existing.exists()
                    && existing.isDirectory()) {

                createdDocument = existing;
            }
        }

        return createdDocument != null;
    }
    /**
     * True only with a stored grant that includes write access; a read-only grant or no grant
     * gives false.
     */
    public final boolean hasWritePermission() {
        UriPermission permission =
                (UriPermission) this.permission;

        return permission != null
                && permission.isWritePermission();
    }
    /**
     * Creates each folder level of fullPath inside the granted tree from the top down, stopping at
     * the first level that is not and cannot become a directory. Example: relative path /A/B
     * checks A, then A/B. Top-down order is needed because isDirectoryAvailable requires each
     * parent to exist. An empty relative path returns true; any exception, a path outside the tree
     * included, returns false.
     */
    public final boolean createDirectories(String fullPath) {
        try {
            String relativePath = this.toRelativePath(fullPath);

            // Split path and remove empty tokens
            List<String> parts =
                    StringsKt.split(relativePath,
                            new String[]{File.separator},
                            false,
                            0);

            List<String> filtered = new ArrayList<>();
            for (String part : parts) {
                if (!TextUtils.isEmpty(part)) {
                    filtered.add(part);
                }
            }

            // Prefixes are built without a leading separator; getDocumentFile drops empty names,
            // so both forms resolve alike.
            String currentPath = "";

            for (String part : filtered) {

                if (currentPath.length() > 0) {
                    currentPath += File.separator;
                }

                currentPath += part;

                if (!this.isDirectoryAvailable(currentPath)) {
                    return false;
                }
            }

            return true;

        } catch (Throwable th) {
            AppLogger.logger.getClass();
            com.google.gson.a_2.l();
            return false;
        }
    }
    /**
     * Opens the system folder picker with handle as the request code, so the result returns to the
     * activity under that code. From API 26 on it tries to suggest a starting folder through
     * EXTRA_INITIAL_URI, built from the volume and folder of path, or of rootPath when path is
     * null. If that fails, or on earlier versions, the picker opens with no suggestion.
     */
    public final void requestFolderAccess(
            Activity activity,
            String path
    ) {

        Preconditions.checkParameter(activity, "activity");

        Intent intent =
                new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

        // EXTRA_INITIAL_URI exists only from API 26, so the starting location is built only there.
        if (Build.VERSION.SDK_INT >= 26) {

            if (path == null) {
                path = (String) rootPath;
            }

            Preconditions.checkParameter(path, "path");

            String uuid =
                    c_2.f(
                            activity,
                            path
                    );

            StorageDocument finalDocument = null;

            // A null result here means no starting location is suggested.
            if (uuid != null) {

                CallbackHolder parts =
                        c_2.t(uuid, path);

                // Only the second part is used, as the folder path within the volume.
                String folderPath =
                        (String) parts.second();

                String externalRoot =
                        Environment.getExternalStorageDirectory()
                                .getAbsolutePath();

                Preconditions.checkValue(
                        externalRoot,
                        "getAbsolutePath(...)"
                );

                String volumeId;

                // If path starts with external storage → primary
                if (PathUtils.startsWithPath(path, externalRoot)) {

                    volumeId = "primary";

                } else {

                    volumeId =
                            (String) c_2.q(activity)
                                    .get(uuid);
                }

                // Without a volume id no initial location is suggested
                if (volumeId != null
                        && volumeId.length() != 0) {

                    boolean isFile =
                            new File(path).isFile();

                    try {

                        // Builds the tree URI of the volume root; with volume primary and folder
                        // Download/Sub the final URI ends in tree/primary%3ADownload%2FSub, the
                        // encoded document id primary:Download/Sub.
                        String treeUriString =
                                DocumentsContract.buildTreeDocumentUri(
                                                "com.android.externalstorage.documents",
                                                volumeId + ":"
                                        )
                                        .toString();

                        Preconditions.checkValue(
                                treeUriString,
                                "toString(...)"
                        );

                        // Drops a trailing slash so that the encoded folder joins the volume id
                        // directly after the colon.
                        if (StringsKt.endsWith(treeUriString, "/", false)) {
                            treeUriString =
                                    treeUriString.substring(
                                            0,
                                            treeUriString.length() - 1
                                    );

                            Preconditions.checkValue(
                                    treeUriString,
                                    "substring(...)"
                            );
                        }

                        // For a file, the URI first resolves its parent folder's document, then
                        // appends the encoded /name to that document's URI string.
                        if (isFile) {

                            CallbackHolder relativeParts =
                                    c_2.p(folderPath);

                            String parentFolder =
                                    (String) relativeParts.first();

                            String fileName =
                                    (String) relativeParts.second();

                            // Remove leading slash
                            if (StringsKt.startsWith(parentFolder, "/", false)) {
                                if (parentFolder.length() <= 1) {
                                    parentFolder = "";
                                } else {
                                    parentFolder =
                                            parentFolder.substring(1);

                                    Preconditions.checkValue(
                                            parentFolder,
                                            "substring(...)"
                                    );
                                }
                            }

                            Uri targetUri =
                                    Uri.parse(
                                            treeUriString
                                                    + Uri.encode(parentFolder)
                                    );

                            StorageDocument parentDocument =
                                    StorageDocument.fromUri(
                                            activity,
                                            targetUri
                                    );

                            Uri parentUri =
                                    parentDocument.getUri();

                            if (parentUri != null) {

                                targetUri =
                                        Uri.parse(
                                                parentUri.toString()
                                                        + Uri.encode("/" + fileName)
                                        );

                                finalDocument =
                                        StorageDocument.fromUri(
                                                activity,
                                                targetUri
                                        );
                            }

                        } else {

                            // Remove leading slash
                            if (StringsKt.startsWith(folderPath, "/", false)) {
                                if (folderPath.length() <= 1) {
                                    folderPath = "";
                                } else {
                                    folderPath =
                                            folderPath.substring(1);

                                    Preconditions.checkValue(
                                            folderPath,
                                            "substring(...)"
                                    );
                                }
                            }

                            Uri targetUri =
                                    Uri.parse(
                                            treeUriString
                                                    + Uri.encode(folderPath)
                                    );

                            finalDocument =
                                    StorageDocument.fromUri(
                                            activity,
                                            targetUri
                                    );
                        }

                    } catch (Throwable th) {
                        // Any error is only logged, leaving the intent without a starting
                        // location.
                        AppLogger.logger.getClass();
                        com.google.gson.a_2.l();
                    }
                }
            }

            if (finalDocument != null) {

                intent.putExtra(
                        "android.provider.extra.INITIAL_URI",
                        finalDocument.getUri()
                );
            }
        }

        activity.startActivityForResult(
                intent,
                this.handle
        );
    }

    /**
     * Checks only location and adTypeName; permittedPath stays null, so toRelativePath on such an
     * instance throws IOException.
     */
    public DocumentStorage(String name, String location, int index, String adTypeName) {
        Preconditions.checkParameter(location, "location");
        Preconditions.checkParameter(adTypeName, "adTypeName");
        this.rootPath = name;
        this.context = location;
        this.handle = index;
        this.permission = adTypeName;
        this.permittedPath = null;
    }
    /**
     * context and rootPath are assigned before refreshPermission runs because it reads both;
     * afterwards the instance is ready for path lookups.
     */
    public DocumentStorage(int requestCode, Context context, String path) {

        this.context = context;
        this.rootPath = path;
        this.handle = requestCode;

        refreshPermission();
    }
    /**
     * Creates, links and makes current a program from the two sources, then records every active
     * attribute and uniform by index and by name: attributes in context (array) and permittedPath
     * (map), uniforms in permission (array) and rootPath (map). A GL context must be current on
     * the calling thread.
     */
    public DocumentStorage(String vertexCode, String fragmentCode) throws GraphicsException {
        handle = GLES20.glCreateProgram();
        com.google.android.gms.internal.consent_sdk.x_2.h();

        compileAndAttachShader(handle, GLES20.GL_VERTEX_SHADER, vertexCode);
        compileAndAttachShader(handle, GLES20.GL_FRAGMENT_SHADER, fragmentCode);

        GLES20.glLinkProgram(handle);

        int[] status = {0};
        GLES20.glGetProgramiv(handle, GLES20.GL_LINK_STATUS, status, 0);
        com.google.android.gms.internal.consent_sdk.x_2.i(
                "Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(handle),
                status[0] == 1
        );

        GLES20.glUseProgram(handle);

        Map<String, com.google.android.gms.internal.ads.b0_2> attributesMap = new HashMap<>();
        int[] count = new int[1];
        GLES20.glGetProgramiv(handle, GLES20.GL_ACTIVE_ATTRIBUTES, count, 0);

        com.google.android.gms.internal.ads.b0_2[] attributeList =
                new com.google.android.gms.internal.ads.b0_2[count[0]];

        for (int i = 0; i < count[0]; i++) {
            int[] maxLenTmp = new int[1];
            // The maximum length counts the terminating zero byte, so the buffer fits the longest
            // name.
            GLES20.glGetProgramiv(handle, GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH, maxLenTmp, 0);
            int[] size = new int[1];
            byte[] nameBytes = new byte[maxLenTmp[0]];
            int[] length = new int[1];
            int[] type = new int[1];

            GLES20.glGetActiveAttrib(
                    handle, i, maxLenTmp[0],
                    length, 0, size, 0, type, 0, nameBytes, 0
            );

            // The name ends at the first zero byte, or at the buffer end if there is none; bytes
            // a_Position followed by zeros give a_Position.
            int termIndex = 0;
            while (termIndex < nameBytes.length && nameBytes[termIndex] != 0) {
                termIndex++;
            }
            String name = new String(nameBytes, 0, termIndex);
            // The location is queried separately because an attribute's index in the active list
            // need not equal its location.
            int location = GLES20.glGetAttribLocation(handle, name);

            com.google.android.gms.internal.ads.b0_2 attribute =
                    new com.google.android.gms.internal.ads.b0_2(name, i, location);

            attributeList[i] = attribute;
            attributesMap.put(name, attribute);
        }

        this.context = attributeList;
        this.permittedPath = attributesMap;

        HashMap<String, Uniform> uniformsMap = new HashMap<>();
        int[] uniformCount = new int[1];
        GLES20.glGetProgramiv(handle, GLES20.GL_ACTIVE_UNIFORMS, uniformCount, 0);

        Uniform[] uniformList = new Uniform[uniformCount[0]];

        for (int i = 0; i < uniformCount[0]; i++) {
            int[] nameMaxLenTmp = new int[1];
            GLES20.glGetProgramiv(handle, GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH, nameMaxLenTmp, 0);
            int[] size = new int[1];
            byte[] nameBytes = new byte[nameMaxLenTmp[0]];
            int[] length = new int[1];
            int[] type = new int[1];

            GLES20.glGetActiveUniform(
                    handle, i, nameMaxLenTmp[0],
                    length, 0, size, 0, type, 0,
                    nameBytes, 0
            );

            int termIndex = 0;
            while (termIndex < nameBytes.length && nameBytes[termIndex] != 0) {
                termIndex++;
            }
            String name = new String(nameBytes, 0, termIndex);
            int location = GLES20.glGetUniformLocation(handle, name);

            // Keeps the GL type code from glGetActiveUniform along with the name and location.
            Uniform uniform = new Uniform(name, location, type[0]);

            uniformList[i] = uniform;
            uniformsMap.put((String) uniform.name, uniform);
        }

        this.rootPath = uniformsMap;
        this.permission = uniformList;

        com.google.android.gms.internal.consent_sdk.x_2.h();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
