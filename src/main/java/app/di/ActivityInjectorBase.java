/*
 * Declares an abstract class that combines the Hilt activity component, the view-model factory
 * entry point, the fragment-builder entry point and GeneratedComponent with one injector interface
 * for each activity. DaggerAppComponent.ActivityComponent extends it, so one object per activity
 * both injects the listed activities and hands out fragment builders and view-model factories. Any
 * interface added to this list forces a matching concrete method in that subclass.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import xk.xkfilm.app.modules.advert.AdvertImgActivityInjector;
import xk.xkfilm.app.modules.historycollection.HistoryCollectionActivityInjector;
import xk.xkfilm.app.modules.main.MainActivityInjector;
import xk.xkfilm.app.modules.search.SearchActivityInjector;
import xk.xkfilm.app.modules.settings.SettingsActivityInjector;
import xk.xkfilm.app.modules.splash.SplashActivityInjector;
import xk.xkfilm.app.modules.start.StartAdvertActivityInjector;
import xk.xkfilm.app.modules.videodetail.VideoDetailActivityInjector;
import xk.xkfilm.app.modules.webview.WebViewActivityInjector;

public abstract class ActivityInjectorBase implements ActivityComponent, ViewModelFactoryEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent,
        AdvertImgActivityInjector, HistoryCollectionActivityInjector, MainActivityInjector,
        SearchActivityInjector, SettingsActivityInjector, SplashActivityInjector,
        StartAdvertActivityInjector, VideoDetailActivityInjector, WebViewActivityInjector {
}
