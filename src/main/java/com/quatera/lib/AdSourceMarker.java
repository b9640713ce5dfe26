package com.quatera.lib;

/**
 * Marker interface.
 */
public interface AdSourceMarker {
}
