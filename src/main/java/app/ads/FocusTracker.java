/*
 * Singleton time source for app state and focus. On a state change it sends each session whose
 * view is still alive a foregrounded or backgrounded state. It reports focus when any active
 * session's view has window focus.
 */
package app.ads;

import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class FocusTracker extends TimeSource {
    public static final FocusTracker INSTANCE = new FocusTracker();

    public FocusTracker() {
        super(0);
    }

    @Override
    public final void onAppStateChanged(boolean z) {
        int i;
        SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
        // The sessions are walked through an unmodifiable view, so this loop cannot remove any of
        // them.
        Iterator it = Collections.unmodifiableCollection(sessionRegistry.sessions).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            AdSession adSession = (AdSession) next;
            DateReceiver dateReceiver = adSession.receiver;
            // Sessions whose referenced view has been cleared are skipped; i is only a 1 or 0 flag
            // for that test.
            if (dateReceiver.viewReference.get() != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                String str = "backgrounded";
                if (z) {
                    str = "foregrounded";
                }
                io.reactivex.rxjava3.internal.operators.observable.y_2.c.b(dateReceiver.getWebView(), "setState", str, dateReceiver.name);
            }
        }
    }

    @Override
    public final boolean hasFocusedView() {
        for (AdSession adSession : (Collection<AdSession>) SessionRegistry.INSTANCE.getActiveSessions()) {
            View view = (View) adSession.viewRef.get();
            // Only window focus counts; a view that exists but lacks focus does not stop the
            // search.
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
