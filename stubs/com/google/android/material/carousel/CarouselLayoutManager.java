// Stand-in for a shrunk Material (CarouselLayoutManager, not in material 1.4) internal that com/google/android/exoplayer2/t2_2.kt uses.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void n0() {
    }
}
