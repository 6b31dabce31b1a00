package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/** View-model component type implemented by DaggerAppComponent.ViewModelComponent. */
public abstract class ViewModelFactories implements ViewModelComponent, D1.d_2, GeneratedComponent {
}
