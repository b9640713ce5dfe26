// Stand-in for Fetch2's Func as the app's first-commit callbacks implement it: onResult(result).
package fetchcore;

public interface ResultCallback {
  void onResult(Object result);
}
