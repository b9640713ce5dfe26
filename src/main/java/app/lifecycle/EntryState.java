package app.lifecycle;

/**
 * How the app was last entered or left.
 */
public enum EntryState {
    NOTIFICATION_CLICK,
    APP_OPEN,
    APP_CLOSE
}
