/*
 * Reasons for a stop, each with a fixed code from 0 to 3.
 */
package app.ads;

public enum QueueStopReason {
    NONE(0),
    STOPPED_QUEUE(1),
    MAX_COUNT_TIME_WINDOW(2),
    FORCED_OUT(3);
    
    public final int code;

    QueueStopReason(int i) {
        this.code = i;
    }
}
