/*
 * Exposes one shared instance of a BaseAdResult subclass that adds no members.
 */
package app.ads;

public final class SharedSettings extends BaseAdResult {
    public static final SharedSettings INSTANCE = new SharedSettings();
}
