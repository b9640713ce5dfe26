// Stand-in for a shrunk Play services tasks (continuation) internal that app/support/MultiActionHelper.java uses.
package app.source;

public class CompletionHook {
    public CompletionHook(Object owner, int kind) {
    }
}
