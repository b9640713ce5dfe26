// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package futures;

/** A pending result. */
public class PendingResult {
}
