// Stand-in for a shrunk Firebase (ForcedSender) internal that app/task/TaskRunner.java uses.
package sender;

public class TransportSender {
    public transport.Transport transport;
}
