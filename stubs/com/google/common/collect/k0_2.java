// Stand-in for a shrunk Guava (ImmutableList.Builder) internal that app/init/DispatchRunnable.java uses.
package com.google.common.collect;

public class k0_2 {
    public r1_2 D() {
        return new r1_2();
    }
}
