/*
 * Backs getDefaultViewModelProviderFactory in BaseActivity and BaseFragment; the returned factory
 * builds either through the component map or through the platform factory.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * Makes the default view-model factory of an activity or fragment: a view model whose class name
 * is in keys is built through a new view-model component's map; any other class goes to the
 * default factory.
 */
public final class ViewModelFactoryFactory {
    private final Application application;
    /**
     * These are the class names the view-model component can build; each must equal
     * Class.getName() for the lookup below.
     */
    private final Set<String> keys;
    private final ViewModelComponentBuilder builder;

    ViewModelFactoryFactory(Application application, Set<String> keys, ViewModelComponentBuilder builder) {
        this.application = application;
        this.keys = keys;
        this.builder = builder;
    }

    public ViewModelProvider.Factory create(LifecycleOwner owner) {
        // AndroidViewModelFactory handles classes outside keys, using an Application constructor
        // or a no-argument one.
        ViewModelProvider.Factory delegate = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (!keys.contains(modelClass.getName())) {
                    return delegate.create(modelClass);
                }
                // A new component is built for each view model, so nothing scoped to it is shared
                // between two view models. ViewModelProvider caches the result, so this runs once
                // per class in each store.
                return (T) builder.lifecycleOwner(owner).build().getViewModelMap().get(modelClass.getName()).get();
            }
        };
    }
}
