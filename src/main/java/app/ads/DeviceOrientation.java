/*
 * Lists eight orientation values; the enum carries no data or behavior.
 */
package app.ads;

public enum DeviceOrientation {
    PORTRAIT,
    LANDSCAPE,
    PORTRAIT_REVERSE,
    LANDSCAPE_REVERSE,
    PORTRAIT_LEFT,
    PORTRAIT_RIGHT,
    LANDSCAPE_LEFT,
    LANDSCAPE_RIGHT;

    private DeviceOrientation() {
    }
}
