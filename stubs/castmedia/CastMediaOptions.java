// Stand-in for the Cast framework's CastMediaOptions under the name CastOptionsProvider uses (the work is media.LaunchConfig's).
package castmedia;

public final class CastMediaOptions extends media.LaunchConfig {
  public CastMediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, Object imagePicker,
      NotificationOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
    super(mediaIntentReceiverClassName, expandedControllerActivityClassName, imagePicker, notificationOptions,
        disableRemoteControlNotification, mediaSessionEnabled);
  }

  public CastMediaOptions() {
    super();
  }
}
