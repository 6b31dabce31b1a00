/*
 * ViewModelFactoryFactory looks up a view model's Class.getName() in the map and calls get() on
 * that provider, so the map keys must be binary class names.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * View-model component type implemented by DaggerAppComponent.ViewModelComponent:
 * getViewModelMap() maps each view model's class name to its provider.
 */
public abstract class ViewModelFactories implements ViewModelComponent, GeneratedComponent {
    public abstract Map<String, Provider<ViewModel>> getViewModelMap();
}
