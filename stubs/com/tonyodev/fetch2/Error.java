// Stand-in for Fetch2's Error: why a download or a request failed; as in Fetch2, the throwable is set on the constant that reports it.
package com.tonyodev.fetch2;

public enum Error implements fetch.FetchError, fetchapi.FetchError {
  UNKNOWN(-1),
  NONE(0),
  FILE_NOT_CREATED(1),
  CONNECTION_TIMED_OUT(2),
  UNKNOWN_HOST(3),
  HTTP_NOT_FOUND(4),
  WRITE_PERMISSION_DENIED(5),
  NO_STORAGE_SPACE(6),
  NO_NETWORK_CONNECTION(7),
  EMPTY_RESPONSE_FROM_SERVER(8),
  REQUEST_ALREADY_EXIST(9),
  DOWNLOAD_NOT_FOUND(10),
  FETCH_DATABASE_ERROR(11),
  REQUEST_WITH_ID_ALREADY_EXIST(13),
  REQUEST_WITH_FILE_PATH_ALREADY_EXIST(14),
  REQUEST_NOT_SUCCESSFUL(15),
  UNKNOWN_IO_ERROR(16),
  FILE_NOT_FOUND(17),
  REQUEST_DOES_NOT_EXIST(24),
  FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE(28),
  FAILED_TO_RENAME_FILE(30),
  FAILED_TO_ENQUEUE_REQUEST(31),
  HTTP_CONNECTION_NOT_SUCCESSFUL(40),
  FETCH_INSTANCE_IS_CLOSED(41);

  private final int value;
  private volatile Throwable throwable;

  Error(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /** The cause last reported with this error; when none, an exception naming the error. */
  @Override
  public Throwable getThrowable() {
    Throwable t = throwable;
    return t != null ? t : new Exception(name());
  }

  public void setThrowable(Throwable throwable) {
    this.throwable = throwable;
  }

  /** This error with its cause set. */
  public Error with(Throwable cause) {
    this.throwable = cause;
    return this;
  }
}
