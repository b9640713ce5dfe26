/*
 * Base checked exception whose errorCode decides how toString reports it. Constructors that check
 * for a non-empty message set code 4, the z1_2-cause constructor sets 2, and the
 * Throwable-plus-Object constructor sets 1.
 */
package app.ads;

import com.google.android.exoplayer2.z1_2;

import app.scheduler.Checks;

public abstract class BaseAdException extends Exception {

    // Selects how the exception describes itself.
    public int errorCode;

    public BaseAdException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        // Code 1 prints only the message, or "No message" when it is null; every other code uses
        // Exception's usual class-name-plus-message form.
        switch (errorCode) {
            case 1:
                {
                    String message = getMessage();
                    return message == null ? "No message" : message;
                }
            default:
                return super.toString();
        }
    }

    public BaseAdException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public BaseAdException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public BaseAdException(String message, Throwable cause, int unused) {
        // The null third argument selects the Object overload, so this path ends with code 1.
        this(message, cause, null);
    }

    public BaseAdException(String message) {
        super(message);
        Checks.checkNotEmpty("Detail message must not be empty", message);
        this.errorCode = 4;
    }

    public BaseAdException(String message, Throwable cause, Object unused) {
        super(message, cause);
        this.errorCode = 1;
    }

    public BaseAdException(String message, Object unused) {
        // Chains through the int overload into the Object overload. For example, a subclass built
        // with ("x", (Object) null) ends with code 1, and toString returns just "x".
        this(message, null, 0);
    }

    public BaseAdException(String message, Throwable cause) {
        super(message, cause);
        Checks.checkNotEmpty("Detail message must not be empty", message);
        this.errorCode = 4;
    }

    public BaseAdException(z1_2 cause) {
        super(cause);
        this.errorCode = 2;
    }
}
