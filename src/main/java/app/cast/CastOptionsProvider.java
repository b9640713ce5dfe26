/*
 * Supplies cast options and a list of additional session providers, each built from a Context.
 */
package app.cast;

import android.content.Context;

import java.util.List;

public interface CastOptionsProvider {

    CastOptions getCastOptions(Context context);

    List getAdditionalSessionProviders(Context context);
}
