/*
 * Marker type with no members; PositionTimer requires a non-null one.
 */
package com.code.app.mediaplayer;

public interface PlayerHost {
}
