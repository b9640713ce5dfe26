// Stand-in for a shrunk Glide (ExceptionPassthroughInputStream) internal that app/support/TaggedHolder.java uses.
package app.media.stream;

public class ExceptionCapturingStream {
    public java.io.IOException exception;
}
