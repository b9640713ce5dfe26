package callback;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (a Kotlin (T) -> R). */
public interface DownloadCallback extends Function1 {
}
