// Stand-in for a shrunk Material Components internal that app/ui/list/DownloadObserver.java uses.
package actions;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** A snackbar action: clicking runs the step (kind is the action's slot, 0 for the only one). */
public final class ActionListener implements View.OnClickListener {
    public final int kind;
    public final Function0 step;

    public ActionListener(int kind, Function0 step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public void onClick(View view) {
        if (step != null) step.invoke();
    }
}
