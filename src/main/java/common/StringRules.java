package common;

import android.content.Context;

import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;

/** Site rules under the name the downloads click listener uses (the work is lang.StringRules'). */
public final class StringRules {
    private StringRules() {
    }

    public static ContentSelector findContentSelector(Context context, AppConfig config, String url) {
        return lang.StringRules.findSelector(context, config, url);
    }

    /** (core) Hands an error nobody else takes to RxJava's global error handler (ErrorConsumer). */
    public static void reportError(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }
}
