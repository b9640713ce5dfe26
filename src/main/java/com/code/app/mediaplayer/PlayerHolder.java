/*
 * Marker type with no members; ArtworkTarget casts holders to StyledPlayerHolder.
 */
package com.code.app.mediaplayer;

public interface PlayerHolder {
}
