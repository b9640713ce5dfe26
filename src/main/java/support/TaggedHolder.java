package support;

/**
 * The error a deferred Chartboost callback carries (first: the session state).
 */
public final class TaggedHolder {
    public final Object first;

    public TaggedHolder(Object first) {
        this.first = first;
    }

    /** The same error as the ad listeners read it: an app.support.TaggedHolder of an errors.SessionState. */
    public final app.support.TaggedHolder toListenerError() {
        Object state = first instanceof Enum ? errors.SessionState.valueOf(((Enum<?>) first).name()) : first;
        return new app.support.TaggedHolder(state, null, 0);
    }
}
