/*
 * The injection hook for SplashActivity, under the name the activity calls.
 */
package xk.xkfilm.app.modules.splash;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
