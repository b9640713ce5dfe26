// Stand-in for a shrunk Glide (RecyclableBufferedInputStream) internal that app/support/TaggedHolder.java uses.
package app.media;

public class BufferedStream {
    public int markLimit;
    public byte[] buffer = new byte[0];
}
