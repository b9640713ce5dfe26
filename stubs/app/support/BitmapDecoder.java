// Stand-in for a shrunk Play services tasks (continuation) internal that app/support/MultiActionHelper.java uses.
package app.support;

public class BitmapDecoder {
    public BitmapDecoder(Object owner, Object callable, int kind, int variant) {
    }
}
