package support;

/** The checks of checks.Preconditions under the package name the downloads screen imports. */
public final class Preconditions extends checks.Preconditions {
    private Preconditions() {
    }
}
