package app.ads;

public final class LogTag {
    public final String simpleName;

    public LogTag() {
        // Taken from the class literal, so the tag follows renames of LogTag.
        this.simpleName = LogTag.class.getSimpleName();
    }
}
