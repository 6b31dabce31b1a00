/*
 * The injection hook for SearchActivity, under the name the activity calls.
 */
package xk.xkfilm.app.modules.search;

public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity activity);
}
