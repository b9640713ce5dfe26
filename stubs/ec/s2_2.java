// Stand-in for a shrunk Play services measurement (supplier) internal that app/util3/MiscUtils.kt uses.
package ec;

public interface s2_2 {
    Object zza();
}
