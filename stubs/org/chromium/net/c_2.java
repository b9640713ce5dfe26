// Stand-in for a shrunk Cronet (UploadDataProviders.FileChannelProvider) internal that app/download2/DownloadAdapter.kt uses.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel d() throws IOException;
}
