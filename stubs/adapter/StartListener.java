// Stand-in for a shrunk Chartboost SDK (start listener) internal that app/scheduler/TaskRunnable.java uses.
package adapter;

public interface StartListener {
}
