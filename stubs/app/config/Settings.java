// Stand-in for a shrunk Chartboost SDK (settings) internal that app/support/TaggedHolder.java uses.
package app.config;

public class Settings {
    public static final Settings DEFAULT = new Settings();
    public Object enabled = Boolean.FALSE;
    public Object payload;
}
