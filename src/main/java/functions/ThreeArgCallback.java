package functions;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument callback of the download engine (response headers, content length, error).
 */
public interface ThreeArgCallback<A, B, C, R> extends Function3<A, B, C, R> {
}
