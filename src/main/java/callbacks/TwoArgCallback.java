package callbacks;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback (DownloadController's update and change handlers).
 */
public interface TwoArgCallback<A, B, R> extends Function2<A, B, R> {
}
