package fragmentinject;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import injector.InjectorOwner;

/**
 * A fragment that injects itself when attached, from the injector of the nearest parent fragment,
 * activity or application that owns one, and owns an injector map for its own children.
 */
public abstract class InjectingFragment extends Fragment implements InjectorOwner {
    public androidx.room.y_2 injectorMap;

    @Override
    public void onAttach(Context context) {
        InjectorOwner owner = findOwner();
        androidx.room.y_2 injector = owner.androidInjector();
        if (injector == null) {
            throw new NullPointerException(owner.getClass() + ".androidInjector() returned null");
        }
        injector.inject(this);
        super.onAttach(context);
    }

    private InjectorOwner findOwner() {
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof InjectorOwner) {
                return (InjectorOwner) parent;
            }
        }
        Activity activity = getActivity();
        if (activity instanceof InjectorOwner) {
            return (InjectorOwner) activity;
        }
        if (activity != null && activity.getApplication() instanceof InjectorOwner) {
            return (InjectorOwner) activity.getApplication();
        }
        throw new IllegalArgumentException(String.format("No injector was found for %s", getClass().getCanonicalName()));
    }

    @Override
    public androidx.room.y_2 androidInjector() {
        return injectorMap;
    }
}
