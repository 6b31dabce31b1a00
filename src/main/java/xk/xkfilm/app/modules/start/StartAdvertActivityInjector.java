/*
 * The injection hook for StartAdvertActivity, under the name the activity calls.
 */
package xk.xkfilm.app.modules.start;

public interface StartAdvertActivityInjector {
    void injectStartAdvertActivity(StartAdvertActivity activity);
}
