/*
 * Ties the application object to its root dependency component. The supplier builds a
 * DaggerAppComponent from an ApplicationContextModule wrapping this application, and Hilt's
 * ApplicationComponentManager keeps the result, so generatedComponent() and onCreate() reach the
 * same component. onCreate injects the application before the base class's own startup runs.
 */
package app.di;

import base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import xk.xkfilm.app.app.MainApplication;

public abstract class ComponentApplication extends BaseApplication implements GeneratedComponentManager<Object> {
    /**
     * The supplier only runs when the manager first needs the component; it is not built while the
     * field is initialised.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().setAppModule(new ApplicationContextModule(ComponentApplication.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * Injection happens before super.onCreate() so BaseApplication's startup already sees injected
     * state. The cast throws ClassCastException if a subclass other than MainApplication is ever
     * created.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) this.componentManager.generatedComponent()).injectApplication((MainApplication) this);
        super.onCreate();
    }
}
