/*
 * The injection hook for HistoryCollectionActivity, under the name the activity calls.
 */
package xk.xkfilm.app.modules.historycollection;

public interface HistoryCollectionActivityInjector {
    void injectHistoryCollectionActivity(HistoryCollectionActivity activity);
}
