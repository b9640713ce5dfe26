// Stand-in for a shrunk Play services internal (a binder-to-interface transform) that app/util4/AppHelper.kt uses.
package app.event;

public interface Transformer<A, B> {
    B transform(A value);
}
