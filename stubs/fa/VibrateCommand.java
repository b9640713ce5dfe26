// Stand-in for a shrunk Play services ads (AdError) internal that com/bumptech/glide/c_2.kt uses.
package fa;

public class VibrateCommand {
    public final int code;
    public final String message;
    public final String domain;
    public VibrateCommand cause;
    public Object responseInfo;

    public VibrateCommand(int code, String message, String domain, VibrateCommand cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
