package lambdas;

import kotlin.jvm.functions.Function1;

/** A one-argument function (a Kotlin (P) -> R) under the name its callers use. */
public interface UnaryCallback<P, R> extends Function1<P, R> {
}
