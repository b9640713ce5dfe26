// Stand-in for the User Messaging Platform's FormError.
package com.google.android.ump;

/**
 * Unlike UMP's FormError, has no getErrorCode accessor.
 */
public final class FormError {
  private final int errorCode;
  private final String message;

  public FormError(int errorCode, String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "FormError(" + errorCode + ", " + message + ")";
  }
}
