// Stand-in for a shrunk ExoPlayer internal (the default allocator) that app/ads/PlayerLoadControlFactory.kt uses.
package u9;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

/** DefaultAllocator(true, 64 KiB) behind its shrunk name (DefaultAllocator is final, so it is held). */
public class q_2 implements Allocator {
    private final DefaultAllocator allocator = new DefaultAllocator(true, 65536);

    @Override
    public Allocation allocate() {
        return allocator.allocate();
    }

    @Override
    public void release(Allocation allocation) {
        allocator.release(allocation);
    }

    @Override
    public void release(AllocationNode allocationNode) {
        allocator.release(allocationNode);
    }

    @Override
    public void trim() {
        allocator.trim();
    }

    @Override
    public int getTotalBytesAllocated() {
        return allocator.getTotalBytesAllocated();
    }

    @Override
    public int getIndividualAllocationLength() {
        return allocator.getIndividualAllocationLength();
    }
}
