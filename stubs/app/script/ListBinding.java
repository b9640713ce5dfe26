// Stand-in for a shrunk Play services measurement (script scope) internal that app/support/TaggedHolder.java uses.
package app.script;

public class ListBinding {
    public final Object constants = new java.util.HashMap();

    public ListBinding createChild() {
        return new ListBinding();
    }

    public void define(String name, Object value) {
    }
    public ListBinding() {
    }

    public ListBinding(ListBinding parent, Object evaluator) {
    }

    public void declare(String name, Object value) {
    }

    /** Sets name to value in this scope (added for app/network/TaggedHolder.java). */
    public void n(String name, Object value) {
        ((java.util.Map) constants).put(name, value);
    }
}
