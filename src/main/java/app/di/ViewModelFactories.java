package app.di;

/** View-model component type implemented by DaggerAppComponent.ViewModelComponent. */
public abstract class ViewModelFactories implements D1.d_2, J1.a_2 {
}
