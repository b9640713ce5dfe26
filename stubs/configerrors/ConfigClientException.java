// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException.
package configerrors;

/**
 * Unchecked here, unlike Firebase's version.
 */
public class ConfigClientException extends ConfigException {
  public ConfigClientException(String message) {
    super(message);
  }

  public ConfigClientException(String message, Exception cause) {
    super(message, cause);
  }
}
