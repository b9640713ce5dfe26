// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.ads;

public class zg0 {
    public Object c;
    public Object d;
    public Object e;
}
