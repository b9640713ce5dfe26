// Stand-in for a shrunk ads SDK (ad unit) internal that app/download2/DownloadAdapter.kt uses.
package adload;

public class AdUnit {
    public String id;

    public AdUnit(String id) {
        this.id = id;
    }
}
