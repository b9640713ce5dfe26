// Stand-in for a shrunk Chartboost SDK (rendering) internal that app/scheduler/TaskRunnable.java uses.
package rendering;

public interface RenderCallback {
}
