// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (unchecked here).
package configerrors;

public class ConfigException extends RuntimeException {
  public ConfigException(String message) {
    super(message);
  }

  public ConfigException(String message, Throwable cause) {
    super(message, cause);
  }
}
