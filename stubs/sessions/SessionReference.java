// Stand-in for a shrunk ExoPlayer (DRM session reference) internal that com/google/android/exoplayer2/t2_2.kt uses.
package sessions;

public class SessionReference {
    public boolean released;
    public Session session;
    public Object eventSource;
    public Owner owner = new Owner();

    public static class Session {
        public void release(Object eventSource) {
        }
    }

    public static final class Owner {
        public final java.util.Set<SessionReference> references = new java.util.HashSet<>();
    }
}
