/*
 * ViewModelFactoryFactory sets the owner and then builds a fresh component for each view model it
 * makes.
 */
package app.di;

import androidx.lifecycle.LifecycleOwner;

/** Builds a view-model component: lifecycleOwner(owner), then build(). */
public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder lifecycleOwner(LifecycleOwner owner);

    ViewModelFactories build();
}
