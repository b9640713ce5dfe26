package theme;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context with its own theme (for dialogs styled apart from their activity). */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public ThemedContextWrapper(Context base, int themeRes) {
        super(base, themeRes);
    }
}
