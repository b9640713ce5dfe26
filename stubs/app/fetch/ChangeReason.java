// Stand-in for a shrunk Fetch2 (Reason) internal that app/support/MultiActionHelper.java uses.
package app.fetch;

public class ChangeReason {
}
