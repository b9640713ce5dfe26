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
}
