/*
 * The injection hook for SettingsActivity, under the name the activity calls.
 */
package xk.xkfilm.app.modules.settings;

public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity activity);
}
