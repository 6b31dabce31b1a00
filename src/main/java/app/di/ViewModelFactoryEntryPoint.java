/*
 * BaseActivity and BaseFragment call this to make their default view-model factory.
 */
package app.di;

/** Implemented by activity and fragment components. */
public interface ViewModelFactoryEntryPoint {
    ViewModelFactoryFactory getViewModelFactoryFactory();
}
