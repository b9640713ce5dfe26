// Stand-in for a shrunk Fetch2 (OutputResourceWrapper) internal that app/task/TaskRunner.java uses.
package transfer;

public class SliceOutput {
    public void setWriteOffset(long offset) {
    }

    public void write(byte[] buffer, int length) {
    }
}
