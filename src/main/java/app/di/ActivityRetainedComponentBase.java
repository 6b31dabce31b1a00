package app.di;

/** Activity-retained component type implemented by DaggerAppComponent.RetainedComponent. */
public abstract class ActivityRetainedComponentBase implements D1.b_2, J1.a_2 {
}
