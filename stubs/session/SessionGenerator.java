// Stand-in for a shrunk Firebase Sessions internal that com/google/firebase/sessions/z_2.java uses.
package session;

import java.util.UUID;

/** Numbers the sessions (SessionGenerator): sessionIndex starts at -1, the first id is made up front. */
public class SessionGenerator {
    public int sessionIndex = -1;
    public Object firstSessionId = generateSessionId();
    public Object timeProvider;
    public Object currentSession;

    public SessionGenerator(Object timeProvider) {
        this.timeProvider = timeProvider;
    }

    /** A random UUID without dashes, lower case. */
    public String generateSessionId() {
        return UUID.randomUUID().toString().replace("-", "").toLowerCase();
    }
}
