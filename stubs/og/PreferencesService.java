// Stand-in for a shrunk OneSignal (IPreferencesService) internal that ui/BitmapDecoder.java uses.
package og;

public interface PreferencesService {
}
