package com.quatera.lib;

/**
 * This interface declares no members; implementing it only tags a type.
 */
@SuppressWarnings({"unused"})
public interface AdMarker {
}
