/*
 * The injection hook for VideoDetailActivity, under the name the activity calls.
 */
package xk.xkfilm.app.modules.videodetail;

public interface VideoDetailActivityInjector {
    void injectVideoDetailActivity(VideoDetailActivity activity);
}
