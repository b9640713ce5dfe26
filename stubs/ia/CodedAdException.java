// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt uses.
package ia;

public class CodedAdException extends RuntimeException {
    public final int errorCode;

    public CodedAdException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
