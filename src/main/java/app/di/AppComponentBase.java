package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/** Root component type that ComponentApplication builds and DaggerAppComponent implements. */
public abstract class AppComponentBase implements GeneratedComponent, FragmentGetContextFixEntryPoint, ApplicationInjector {
    /** A builder of activity-retained components. */
    public abstract RetainedComponentBuilder retainedComponentBuilder();
}
