// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package media;

/** ExoPlayer's MediaPeriodId (the one DispatchTask takes): a period uid, d window sequence number. */
public class WatchResourceListType extends source.WatchResourceListType {
    public final Object a;
    public final long d;

    public WatchResourceListType(Object a, long d) {
        this.a = a;
        this.d = d;
    }

    /** copyWithPeriodUid. */
    public WatchResourceListType b(Object periodUid) {
        return new WatchResourceListType(periodUid, d);
    }
}
