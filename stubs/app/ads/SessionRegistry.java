// Stand-in for a shrunk Chartboost SDK (open measurement) internal that app/ads (FocusTracker, RefreshGate) uses (the open sessions).
package app.ads;

import java.util.ArrayList;
import java.util.Collection;

public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public static final SessionRegistry instance = INSTANCE;

    public final ArrayList<AdSession> sessions = new ArrayList<>();

    public Collection<AdSession> getActiveSessions() {
        ArrayList<AdSession> active = new ArrayList<>();
        for (AdSession session : sessions) {
            if (session.started) {
                active.add(session);
            }
        }
        return active;
    }

    public Collection<AdSession> getSessions() {
        return new ArrayList<>(sessions);
    }
}
