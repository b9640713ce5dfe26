package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import inject.InstanceProvider;

import java.util.Map;

/**
 * Builds each view model with the provider bound to its class (or to a class it extends) in the
 * injection graph's map.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<?>, InstanceProvider> creators;

    public ViewModelFactory(Map creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        InstanceProvider creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<?>, InstanceProvider> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        return (T) creator.get();
    }
}
