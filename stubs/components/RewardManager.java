// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package components;

/** The event publisher handed to a component (restricted). */
public class RewardManager {
    public RewardManager() {
    }
}
