/*
 * Pairs a required non-null context with a required non-null UI handler, and adds a log tag taken
 * from this class's simple name.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import checks.Preconditions;

public final class HandlerContext {

    public final Context context;

    public final Handler uiHandler;

    public final String TAG;

    public HandlerContext(Context context, Handler uiHandler) {

        Preconditions.checkParameterNotNull(context, "context");
        Preconditions.checkParameterNotNull(uiHandler, "uiHandler");
        this.context = context;
        this.uiHandler = uiHandler;
        this.TAG = HandlerContext.class.getSimpleName();
    }

}
