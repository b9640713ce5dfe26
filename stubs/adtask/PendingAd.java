// Stand-in for a shrunk ads SDK (a load in flight) internal that app/download2/DownloadAdapter.kt uses.
package adtask;

public class PendingAd {
    public Object registry;
    public Object unit;
    public Object ad;

    public PendingAd(Object registry, Object unit, Object ad) {
        this.registry = registry;
        this.unit = unit;
        this.ad = ad;
    }
}
