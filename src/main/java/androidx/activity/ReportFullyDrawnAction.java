/*
 * Wraps an o_2 as a no-argument Kotlin function that calls its reportFullyDrawn() and returns null
 * when invoked.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class ReportFullyDrawnAction implements Function0 {
    public final o_2 activity;

    public ReportFullyDrawnAction(o_2 activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        activity.reportFullyDrawn();
        return null;
    }
}
