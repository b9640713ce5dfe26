// Stand-in for a shrunk androidx.documentfile internal (SingleDocumentFile / TreeDocumentFile) that app/ads/DocumentStorage.java uses.
package saf;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import documents.StorageDocument;

/** A document by its URI: kind 0 a single document (no children), 1 one inside a granted tree. */
public class SafDocument extends StorageDocument {
    public final Context context;
    public final Uri uri;
    public final int kind;

    public SafDocument(Context context, Uri uri, int kind) {
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    private String queryString(String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public boolean exists() {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(queryString(DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    @Override
    public StorageDocument findFile(String displayName) {
        if (kind == 0) {
            throw new UnsupportedOperationException();
        }
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(childrenUri, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (displayName.equals(cursor.getString(1))) {
                    return new SafDocument(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)), 1);
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
