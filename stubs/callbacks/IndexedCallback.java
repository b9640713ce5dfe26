// Stand-in for a shrunk Firebase Sessions internal that com/google/firebase/sessions/z_2.java uses.
package callbacks;

/** A callback bound to its owner; index selects the owner's action (5: start a new session). */
public final class IndexedCallback implements Runnable {
    public final Object owner;
    public final int index;

    public IndexedCallback(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 5 && owner instanceof com.google.firebase.sessions.z_2) {
            ((com.google.firebase.sessions.z_2) owner).a();
        }
    }
}
