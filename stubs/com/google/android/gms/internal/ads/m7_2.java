// Stand-in for a shrunk Play services ads internal that app/task/TaskRunner.java uses.
package com.google.android.gms.internal.ads;

public class m7_2 {
}
