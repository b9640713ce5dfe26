// Stand-in for Google Mobile Ads' AdError / LoadAdError: code (b), message (c) and domain (a).
package admob;

public class AdError {
  public static final String DOMAIN = "com.google.android.gms.ads";
  public static final int ERROR_CODE_INTERNAL_ERROR = 0;
  public static final int ERROR_CODE_INVALID_REQUEST = 1;
  public static final int ERROR_CODE_NO_FILL = 3;

  public final String a;
  public final int b;
  public final Object c;
  /** Same as b. */
  public final int code;
  /** Same as c. */
  public final String message;

  public AdError(int code, String message, String domain) {
    this.a = domain;
    this.b = code;
    this.c = message;
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return b;
  }

  public String getMessage() {
    return (String) c;
  }

  public String getDomain() {
    return a;
  }

  @Override
  public String toString() {
    return "{ \"Code\": " + b + ", \"Message\": \"" + c + "\", \"Domain\": \"" + a + "\" }";
  }
}
