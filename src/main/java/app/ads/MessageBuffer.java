/*
 * Pairs a MessageSink with a raw list that starts with the single message given to the
 * constructor.
 */
package app.ads;

import java.util.ArrayList;

public final class MessageBuffer {
    public final MessageSink sink;
    public final ArrayList messages = new ArrayList();

    public MessageBuffer(MessageSink sink, String message) {
        this.sink = sink;
        messages.add(message);
    }
}
