package permissions;

import android.content.Context;
import android.content.UriPermission;

import com.code.app.safhelper.SafRequest;

/**
 * The persisted folder grant covering an absolute path: the deepest granted tree holding it
 * (uriPermission) and that tree's file-system path (permittedPath); both null without one.
 */
public final class PermissionLookup {
  public final String permittedPath;
  public final UriPermission uriPermission;

  public PermissionLookup(Context context, String absolutePath) {
    UriPermission best = null;
    String bestPath = null;
    for (UriPermission granted : context.getContentResolver().getPersistedUriPermissions()) {
      String path = SafRequest.pathOfTree(context, granted.getUri());
      if (path == null) {
        continue;
      }
      if (absolutePath.isEmpty() || SafRequest.isUnder(absolutePath, path)) {
        if (bestPath == null || path.length() > bestPath.length()) {
          best = granted;
          bestPath = path;
        }
      }
    }
    this.permittedPath = bestPath;
    this.uriPermission = best;
  }
}
