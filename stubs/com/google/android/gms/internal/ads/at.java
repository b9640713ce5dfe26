// Stand-in for a shrunk Play services ads internal (a binder interface) that app/util4/AppHelper.kt uses.
package com.google.android.gms.internal.ads;

public interface at extends android.os.IInterface {
}
