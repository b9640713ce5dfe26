// Stand-in for Fetch2's DefaultStorageResolver under the name DownloadManager2 builds (and CacheFileResolver extends).
package fetchcore;

import android.content.Context;

import com.tonyodev.fetch2core.DefaultStorageResolver;

public class StorageResolver extends DefaultStorageResolver {
  public StorageResolver(Context context, String tempDir) {
    super(context, tempDir);
  }
}
