/*
 * Callback that receives an integer event id and an untyped payload from an ad source.
 */
package com.quatera.lib;

public interface AdEventListener {
    public void onEvent(int event_id, Object data);
}
