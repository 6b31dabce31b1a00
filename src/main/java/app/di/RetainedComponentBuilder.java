/*
 * BaseActivity calls build() in every onCreate and takes the activity component builder from the
 * result.
 */
package app.di;

/** Builds an activity-retained component. */
public interface RetainedComponentBuilder {
    ActivityRetainedComponentBase build();
}
