// Stand-in for a shrunk Glide internal (request.transition.Transition) that com/code/app/downloader/manager/NotificationImageTarget.java uses.
package r4;

/** The transition handed to a target with its resource (unused by the app's targets). */
public interface d_2 {
}
