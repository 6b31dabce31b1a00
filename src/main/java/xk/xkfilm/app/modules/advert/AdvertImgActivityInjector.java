/*
 * The injection hook for AdvertImgActivity, under the name the activity calls.
 */
package xk.xkfilm.app.modules.advert;

public interface AdvertImgActivityInjector {
    void injectAdvertImgActivity(AdvertImgActivity activity);
}
