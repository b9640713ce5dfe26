package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback (DownloadController's summary and file-info handlers).
 */
public interface DownloadCallback extends Function1 {
}
