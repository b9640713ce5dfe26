// Stand-in for a shrunk Chartboost SDK internal that app/ads (PrivacyBody, VerificationModel) uses (data-class toString tails).
package f7;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static String appendClosing(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return appendClosing(sb, value, close);
    }
}
