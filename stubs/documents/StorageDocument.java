// Stand-in for a shrunk androidx.documentfile internal (DocumentFile) that app/ads/DocumentStorage.java uses.
package documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import saf.SafDocument;

/** A document of the Storage Access Framework. */
public abstract class StorageDocument {
    public abstract Uri getUri();

    public abstract boolean exists();

    public abstract boolean isDirectory();

    /** The child with this display name, or null. */
    public abstract StorageDocument findFile(String displayName);

    /**
     * The document a tree URI (or a document URI inside a tree) points at, as DocumentFile.fromTreeUri.
     */
    public static StorageDocument fromUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        if (DocumentsContract.isDocumentUri(context, treeUri)) {
            documentId = DocumentsContract.getDocumentId(treeUri);
        }
        return new SafDocument(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId), 1);
    }
}
