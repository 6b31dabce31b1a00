/*
 * The injection hook for WebViewActivity, under the name the activity calls.
 */
package xk.xkfilm.app.modules.webview;

public interface WebViewActivityInjector {
    void injectWebViewActivity(WebViewActivity activity);
}
