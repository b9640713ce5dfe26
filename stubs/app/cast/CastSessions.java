// Stand-in for a shrunk Cast framework (SessionManager) internal that app/support/MultiActionHelper.java uses.
package app.cast;

public class CastSessions {
}
