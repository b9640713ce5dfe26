// Stand-in for a shrunk kotlinx-coroutines internal (the scheduler dispatcher base of Dispatchers.Default) that app/ads/ViewReadyListener.java uses.
package dispatch;

/** Base of the shared background dispatcher (scheduling.BackgroundDispatcher). */
public abstract class TaskDispatcher {
}
