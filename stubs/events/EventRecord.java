// Stand-in for a shrunk Firebase datatransport internal that app/network/TaggedHolder.java uses.
package events;

/** An event to serialize: b name, c optional string, d and e longs, f payload. */
public class EventRecord {
    public String b;
    public String c;
    public long d;
    public long e;
    public byte[] f;
}
