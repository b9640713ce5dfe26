package callbacks;

import kotlin.jvm.functions.Function0;

/** A no-argument callback that answers an R (a Kotlin () -> R). */
public interface NoArgCallback<R> extends Function0<R> {
}
