// Stand-in for Fetch2's notification manager settings (notifications are off in this app).
package fetchcore;

public final class NotificationSettings {
  public boolean enabled;
  public String namespace;

  public NotificationSettings(boolean enabled, String namespace) {
    this.enabled = enabled;
    this.namespace = namespace;
  }
}
