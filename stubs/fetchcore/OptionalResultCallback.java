// Stand-in for Fetch2's Func2 as the app's first-commit callbacks implement it: onResult(result or null).
package fetchcore;

public interface OptionalResultCallback extends ResultCallback {
}
