package functions;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback of the download engine (rename and move results: old update, new update).
 */
public interface TwoArgCallback extends callbacks.TwoArgCallback, Function2 {
}
