/*
 * Registers the cast module name with ExoPlayer when the class loads, then assembles a command set
 * from fifteen fixed command codes.
 */
package cast.options;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Assertions;

public abstract class CastOptions extends BasePlayer {
    public static final int VERSION = 0;

    static {
        ExoPlayerLibraryInfo.registerModule("goog.exo.cast");

        Player.Commands.Builder availableCommandsWithoutPlaybackSpeed = new Player.Commands.Builder();
        // The keys are out of order; the commands' flag set still stores them sorted.
        int[] listCast15 = {1, 2, 3, 4, 10, 15, 13, 16, 17, 18, 19, 31, 20, 30, 32};
        // The bound matches the array's fifteen entries, so every code listed is added once.
        for (int i = 0; i < 15; i++) {
            int command = listCast15[i];
            boolean predicate = !false;
            Assertions.checkState(predicate);
            availableCommandsWithoutPlaybackSpeed.add(command);
        }
        boolean predicate = !false;
        Assertions.checkState(predicate);

        availableCommandsWithoutPlaybackSpeed.build();
    }

}
