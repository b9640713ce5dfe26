// Stand-in for a shrunk Firebase Sessions internal that com/google/firebase/sessions/z_2.java uses.
package com.google.firebase.sessions;

/** A session's details (SessionDetails). */
public final class t_2 {
    public final int sessionIndex;
    public final long timestampUs;
    public final String sessionId;
    public final String firstSessionId;

    public t_2(int sessionIndex, long timestampUs, String sessionId, String firstSessionId) {
        this.sessionIndex = sessionIndex;
        this.timestampUs = timestampUs;
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
    }
}
