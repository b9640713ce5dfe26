// Stand-in for Fetch2's Error under the name CallbackBridge and RenameFailureCallback read (com.tonyodev.fetch2.Error implements it).
package fetchapi;

public interface FetchError {
  Throwable getThrowable();
}
