// Stand-in for a shrunk ExoPlayer (DecoderReuseEvaluation) internal that app/init/DispatchRunnable.java uses.
package app.decoder;

public class DecoderEvaluation {
}
