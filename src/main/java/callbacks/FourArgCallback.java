package callbacks;

import kotlin.jvm.functions.Function4;

/**
 * A four-argument callback (DownloadController's page handler: list, page, total, summary).
 */
public interface FourArgCallback extends Function4 {
}
