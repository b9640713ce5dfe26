// Stand-in for a shrunk Play services ads (callback) internal that com/bumptech/glide/c_2.kt uses.
package n4;

public class RewardManager {
    public RewardManager(int kind, Object signals, Object tracker, boolean flag) {
    }
}
