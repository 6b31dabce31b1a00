package app.di;

import base.BaseApplication;

import xk.xkfilm.app.app.MainApplication;

public abstract class ComponentApplication extends BaseApplication implements J1.b_2 {
    /**
     * componentManager is created with the instance, so the factory below can refer to this
     * application.
     */
    private final dagger.hilt.android.internal.managers.e_2 componentManager = new dagger.hilt.android.internal.managers.e_2(new dagger.hilt.android.internal.managers.f_2() {
        @Override
        public Object get() {
            // Each call of this factory builds a new component whose module wraps this
            // application.
            return DaggerAppComponent.builder().setAppModule(new I1.a_2(ComponentApplication.this)).build();
        }
    });

    @Override
    public final Object e() {
        return this.componentManager.e();
    }

    /**
     * Injection runs before super.onCreate. The cast requires this object to be a MainApplication,
     * or it throws ClassCastException.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) this.componentManager.e()).injectApplication((MainApplication) this);
        super.onCreate();
    }
}
