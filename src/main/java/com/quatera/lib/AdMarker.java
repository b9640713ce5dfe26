package com.quatera.lib;

/**
 * This interface declares no members; implementing it only tags a type.
 */
@SuppressWarnings({"unused"})
public interface AdMarker {

    /** Debug log of the ad sources; writes through logging.AppLogger. */
    static void log(String message) {
        logging.AppLogger.log(message);
    }
}
