// Stand-in for a shrunk Firebase Sessions internal that com/google/firebase/sessions/z_2.java uses.
package com.google.firebase.sessions;

/** Receives each new session's details (the sessions' datastore/listener). */
public class n_2 {
    public t_2 current;

    public void a(t_2 details) {
        current = details;
    }
}
