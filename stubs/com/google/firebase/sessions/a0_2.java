// Stand-in for a shrunk Firebase Sessions internal that com/google/firebase/sessions/z_2.java uses.
package com.google.firebase.sessions;

/** The session clock (TimeProvider); z_2 only keeps it. */
public interface a0_2 {
}
