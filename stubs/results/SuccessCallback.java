// Stand-in for Play services' OnSuccessListener.
package results;

public interface SuccessCallback {
  void onSuccess(Object result);
}
