package G1;

/** Builds an activity-retained component. */
public interface b_2 {
    app.di.ActivityRetainedComponentBase a();
}
