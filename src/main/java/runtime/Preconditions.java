package runtime;

/** The checks of checks.Preconditions under the package name its callers import. */
public final class Preconditions extends checks.Preconditions {
  private Preconditions() {
  }
}
