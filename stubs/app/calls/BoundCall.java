// Stand-in for a shrunk Play services tasks (bound callable) internal that app/support/TaggedHolder.java uses.
package app.calls;

public class BoundCall {
    public BoundCall(Object owner, Object value, int kind) {
    }
}
