// Stand-in for a shrunk Cast framework (media queue) internal that app/support/TaggedHolder.java uses.
package db;

public class QueueState {
    public Object logger = new CastLogger();
    public int sequenceNumber;
    public final Client client = new Client();

    public static final class Client {
        public Object target;
    }
}
