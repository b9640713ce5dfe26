// Stand-in for a shrunk kotlin-stdlib internal (CoroutineContext) that com/google/firebase/sessions/z_2.java uses.
package kotlin.coroutines;

/** A coroutine context under its shrunk name. */
public interface j_2 extends CoroutineContext {
}
