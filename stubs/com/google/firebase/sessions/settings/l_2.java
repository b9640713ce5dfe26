// Stand-in for a shrunk Firebase Sessions internal that com/google/firebase/sessions/z_2.java uses.
package com.google.firebase.sessions.settings;

/** The sessions' settings (SessionsSettings); z_2 only keeps it. */
public class l_2 {
}
