// Stand-in for a shrunk ExoPlayer (DrmSessionEventListener) internal that app/init/DispatchRunnable.java and app/support/MultiActionHelper.java use.
package app.drm;

public interface DrmEventListener {
    default void onSessionError(int windowIndex, app.media.MediaPeriodId mediaPeriodId, Exception error) {
    }

    default void onLegacySessionAcquired() {
    }

    default void onKeysLoaded(int windowIndex, app.source.WatchResourceListType periodId) {
    }

    default void onSessionAcquired(int windowIndex, app.source.WatchResourceListType periodId, int state) {
    }

    default void onManagerError(int windowIndex, app.source.WatchResourceListType periodId, Exception error) {
    }

    default void onKeysRemoved(int windowIndex, app.source.WatchResourceListType periodId) {
    }

    default void onSessionReleased(int windowIndex, app.source.WatchResourceListType periodId) {
    }

    default void onKeysRestored(int windowIndex, app.source.WatchResourceListType periodId) {
    }
}
