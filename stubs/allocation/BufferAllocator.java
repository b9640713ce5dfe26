// Stand-in for a shrunk ExoPlayer internal (upstream.DefaultAllocator) that com/code/app/mediaplayer/CustomLoadControl.java uses.
package allocation;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

/** A DefaultAllocator of 64 KiB blocks that counts the blocks it has handed out. */
public class BufferAllocator extends DefaultAllocator {
    public int allocatedCount;
    public final int allocationSize = 65536;
    public final boolean trimOnReset = true;

    public BufferAllocator() {
        super(true, 65536);
    }

    @Override
    public synchronized Allocation allocate() {
        Allocation allocation = super.allocate();
        allocatedCount++;
        return allocation;
    }

    @Override
    public synchronized void release(Allocation allocation) {
        allocatedCount--;
        super.release(allocation);
    }
}
