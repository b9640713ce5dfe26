// Stand-in for a shrunk Fetch2 (DownloadBlockInfo) internal that app/task/TaskRunner.java uses.
package transfer;

public class SliceProgress {
    public int id;
    public int position;
    public long downloaded;
    public long startBytes;
    public long endBytes;

    public void setId(int id) { this.id = id; }
    public void setPosition(int position) { this.position = position; }
    public void setDownloaded(long downloaded) { this.downloaded = downloaded; }
    public void setStartBytes(long startBytes) { this.startBytes = startBytes; }
    public void setEndBytes(long endBytes) { this.endBytes = endBytes; }
}
