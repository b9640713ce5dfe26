package args;

/**
 * Marker type: a typed null of it selects one constructor overload of the fragment injector
 * factories. It has no instances.
 */
public final class ArgChecks {
    private ArgChecks() {
    }
}
