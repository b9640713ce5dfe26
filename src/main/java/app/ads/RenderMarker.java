/*
 * Declares an empty interface with no methods for use as a marker type.
 */
package app.ads;

public interface RenderMarker {
}
