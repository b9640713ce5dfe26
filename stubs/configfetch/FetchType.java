// Stand-in for Firebase Remote Config's fetch types (the X-Firebase-RC-Fetch-Type header).
package configfetch;

public enum FetchType {
  BASE("BASE"),
  REALTIME("REALTIME");

  private final String value;

  FetchType(String value) {
    this.value = value;
  }

  public String value() {
    return value;
  }
}
