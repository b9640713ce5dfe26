// Stand-in for a shrunk ExoPlayer internal (upstream.DefaultAllocator) that com/code/app/mediaplayer/CustomLoadControl.java uses.
package allocation;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

/** An allocator of 64 KiB blocks (a DefaultAllocator) that counts the blocks it has handed out. */
public class BufferAllocator implements Allocator {
    public int allocatedCount;
    public final int allocationSize = 65536;
    /**
     * The flag is never read, since this stub has no reset(), unlike DefaultAllocator, whose
     * reset() trims to zero when it is set.
     */
    public final boolean trimOnReset = true;
    private final DefaultAllocator allocator = new DefaultAllocator(true, 65536);

    public synchronized void setTargetBufferSize(int targetBufferSize) {
        allocator.setTargetBufferSize(targetBufferSize);
    }

    @Override
    public synchronized Allocation allocate() {
        Allocation allocation = allocator.allocate();
        allocatedCount++;
        return allocation;
    }

    @Override
    public synchronized void release(Allocation allocation) {
        allocatedCount--;
        allocator.release(allocation);
    }

    @Override
    public synchronized void release(AllocationNode allocationNode) {
        for (AllocationNode node = allocationNode; node != null; node = node.next()) {
            allocatedCount--;
        }
        allocator.release(allocationNode);
    }

    @Override
    public synchronized void trim() {
        allocator.trim();
    }

    @Override
    public synchronized int getTotalBytesAllocated() {
        return allocatedCount * allocationSize;
    }

    @Override
    public int getIndividualAllocationLength() {
        return allocationSize;
    }
}
