// Stand-in for a shrunk kotlinx-coroutines internal (GlobalScope) that com/code/app/view/main/report/ErrorReportKt.java uses.
package kotlinx.coroutines;

public final class x0_2 {
    /** GlobalScope */
    public static final CoroutineScope b = GlobalScope.INSTANCE;

    private x0_2() {
    }
}
