package app.di;

import java.util.Set;

/** Root component type that ComponentApplication builds and DaggerAppComponent implements. */
public abstract class AppComponentBase implements J1.a_2, ApplicationInjector {
    public abstract Set<Boolean> a();

    /** A builder of activity-retained components. */
    public abstract G1.b_2 c();
}
