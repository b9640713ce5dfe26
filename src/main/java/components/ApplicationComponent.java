package components;

import android.content.Context;

import androidx.preference.Preference;

import com.code.app.view.main.listinput.ListInputAdapter;
import com.code.app.view.more.settings.SettingsActivity;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import bindings.BindingAdapters;
import io.reactivex.rxjava3.internal.operators.observable.SignInSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import preference.DefaultPreferences;

/**
 * Settings callbacks by kind: 3 tells the list-changed callback (first) the input list's entries
 * when they change; 4 is the clear-sign-in click, which removes the sign-in session (the web
 * cookies and the app's HTTP cookie jar) and confirms with a toast.
 */
public final class ApplicationComponent implements Preference.OnPreferenceClickListener, Function1<Object, Unit> {
    public final Object first;
    public final Object second;
    public final int kind;

    public ApplicationComponent(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object items) {
        if (kind == 3 && first instanceof Function1) {
            Object list = items != null ? items : (second instanceof ListInputAdapter ? ((ListInputAdapter) second).items : null);
            ((Function1) first).invoke(list);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (kind != 4 || !(first instanceof SettingsActivity.SettingsFragment)) {
            return false;
        }
        Context context = ((SettingsActivity.SettingsFragment) first).getContext();
        if (context == null) {
            return false;
        }
        SignInSession.clear(DefaultPreferences.get(context));
        BindingAdapters.showToast(R.string.message_cleared_sign_in_session, 0, context);
        return true;
    }
}
