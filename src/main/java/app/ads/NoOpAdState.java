/*
 * Adds nothing to AdState; its single shared instance is INSTANCE.
 */
package app.ads;

public final class NoOpAdState extends AdState {
    public static final NoOpAdState INSTANCE = new NoOpAdState();

}
