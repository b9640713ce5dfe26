package cast.options;

import android.util.SparseBooleanArray;

import androidx.datastore.preferences.protobuf.o_2;

import com.google.android.exoplayer2.f2;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.gms.internal.ads.qb_2;

import flags.BooleanFlags;

public abstract class CastOptions extends f_2 {
    public static final int VERSION = 0;

    static {
        // Runs once, when the class loads; none of the objects built here are kept in a field.
        o_2 builder = new o_2(1);
        builder.N();
        p0_2.a("goog.exo.cast");

        SparseBooleanArray availableCommandsWithoutPlaybackSpeed = new SparseBooleanArray();
        // The keys are out of order; SparseBooleanArray.append still stores them sorted.
        int[] listCast15 = {1, 2, 3, 4, 10, 15, 13, 16, 17, 18, 19, 31, 20, 30, 32};
        // The bound of 15 must equal listCast15.length, so adding a command means raising both.
        for (int i = 0; i < 15; i++) {
            int command = listCast15[i];
            boolean predicate = !false;
            qb_2.h(predicate);
            availableCommandsWithoutPlaybackSpeed.append(command, true);
        }
        boolean predicate = !false;
        qb_2.h(predicate);

        new f2(new BooleanFlags(availableCommandsWithoutPlaybackSpeed));
    }

}
