// Stand-in for a shrunk OneSignal (identity model factory) internal that ui/BitmapDecoder.java uses.
package ui;

public class IdentityModelFactory {
    public static final IdentityModelFactory INSTANCE = new IdentityModelFactory();
}
