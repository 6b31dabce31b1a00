/*
 * Single-method interface; implementers receive a MainActivity through injectMainActivity.
 */
package xk.xkfilm.app.modules.main;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
