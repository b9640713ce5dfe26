// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package components;

/** Resolves declared dependencies. */
public interface ComponentResolver extends DependencyContainer {
}
