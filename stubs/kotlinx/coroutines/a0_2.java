// Stand-in for a shrunk kotlinx-coroutines internal (CoroutineScopeKt/BuildersKt) that com/quatera/lib/AdManager.java, app/ads/ViewReadyListener.java and com/google/firebase/sessions/z_2.java use.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.d_2;

public final class a0_2 {
    private a0_2() {
    }

    /** CoroutineScope(context), with a Job added when the context has none. */
    public static d_2 b(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new d_2(context);
    }

    /**
     * launch with Kotlin's default-argument mask: bit 1 drops context, bit 2 drops start (an index
     * into CoroutineStart).
     */
    public static Job u(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, how, block);
    }

    /** SupervisorJob() (added for the downloader's HLS scopes). */
    public static Job e() {
        return SupervisorKt.SupervisorJob(null);
    }
}
