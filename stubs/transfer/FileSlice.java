// Stand-in for a shrunk Fetch2 (FileSlice) internal that app/task/TaskRunner.java uses.
package transfer;

public class FileSlice {
    public int id;
    public int position;
    public long downloaded;
    public long startBytes;
    public long endBytes;
}
