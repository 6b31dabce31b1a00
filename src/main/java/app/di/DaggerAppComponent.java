/*
 * Wires the app's dependency graph by hand as a chain of components: the application component
 * keeps the context module and a shared GlobalService provider and hands out retained components.
 * Those hand out activity components, which hand out fragment components and view-model factories.
 * Activities get their globalService field set from the shared provider. Fragments get no fields
 * and borrow their activity's view-model factory. View models come from an id-switch provider
 * whose ids, map keys and factory key set must stay aligned.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import full.PlayerFullBottomPlayerFragment;
import full.PlayerFullBottomRateFragment;
import full.PlayerFullBottomSectionFragment;
import login.LoginFragment;
import mine.MineFragment;
import recommend.RecommendFragment;
import records.CollectionFragment;
import records.HistoryFragment;
import reg.RegFragment;
import searchmain.SearchMainFragment;
import service.GlobalService;
import type.TypeFragment;

import xk.xkfilm.app.app.MainApplication;
import xk.xkfilm.app.modules.advert.AdvertImgActivity;
import xk.xkfilm.app.modules.advert.vm.AdvertImgVm;
import xk.xkfilm.app.modules.historycollection.HistoryCollectionActivity;
import xk.xkfilm.app.modules.historycollection.collection.vm.CollectionVm;
import xk.xkfilm.app.modules.historycollection.history.vm.HistoryVm;
import xk.xkfilm.app.modules.historycollection.vm.HistoryCollectionVm;
import xk.xkfilm.app.modules.loginregister.login.vm.LoginVm;
import xk.xkfilm.app.modules.loginregister.reg.vm.RegVm;
import xk.xkfilm.app.modules.main.MainActivity;
import xk.xkfilm.app.modules.main.vm.MainVm;
import xk.xkfilm.app.modules.mine.vm.MineVm;
import xk.xkfilm.app.modules.recommend.vm.RecommendVm;
import xk.xkfilm.app.modules.search.SearchActivity;
import xk.xkfilm.app.modules.search.main.vm.SearchViewModel;
import xk.xkfilm.app.modules.settings.SettingsActivity;
import xk.xkfilm.app.modules.settings.vm.SettingsVm;
import xk.xkfilm.app.modules.splash.SplashActivity;
import xk.xkfilm.app.modules.splash.vm.SplashVm;
import xk.xkfilm.app.modules.start.StartAdvertActivity;
import xk.xkfilm.app.modules.start.vm.StartAdvertVm;
import xk.xkfilm.app.modules.type.vm.TypeVm;
import xk.xkfilm.app.modules.videodetail.VideoDetailActivity;
import xk.xkfilm.app.modules.videodetail.full.vm.PlayerFullBottomPlayerVm;
import xk.xkfilm.app.modules.videodetail.full.vm.PlayerFullBottomRateVm;
import xk.xkfilm.app.modules.videodetail.full.vm.PlayerFullBottomSectionVm;
import xk.xkfilm.app.modules.videodetail.vm.VideoDetailVm;
import xk.xkfilm.app.modules.webview.WebViewActivity;
import xk.xkfilm.app.modules.webview.vm.WebViewVm;

/**
 * Root of the chain. Nested components receive this instance as singletonComponent and read its
 * private fields directly, which Java allows inside one top-level class.
 */
public final class DaggerAppComponent extends AppComponentBase {
    private final ApplicationContextModule appModule;
    /**
     * Self-reference passed to builders and providers so they all point at this same root
     * instance.
     */
    private final DaggerAppComponent component = this;
    /**
     * Assigned once by initialize() during construction and read by each ActivityComponent inject
     * method, so every activity under this root receives the same GlobalService.
     */
    private Provider<GlobalService> singletonProvider;

    /**
     * Package-private so creation goes through AppComponentBuilder.build(). initialize() must run
     * here, before any activity component can read singletonProvider.
     */
    DaggerAppComponent(ApplicationContextModule appModuleParam) {
        this.appModule = appModuleParam;
        initialize();
    }

    /**
     * Each call returns a fresh builder. setAppModule must be called before build(), or build()
     * fails.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    private void initialize() {
        // The id 0 is ignored by SingletonProvider. Its get() always constructs a new
        // GlobalService, and any sharing comes from the DoubleCheck.provider wrapper.
        this.singletonProvider = DoubleCheck.provider(new SingletonProvider<GlobalService>(component, 0));
    }

    /**
     * Returns an immutable empty set on each call, so no binding contributes a value to this set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.<Boolean>emptySet();
    }

    /**
     * No field of MainApplication is assigned here, though ComponentApplication.onCreate still
     * calls this before the base startup runs.
     */
    @Override
    public void injectApplication(MainApplication mainApplication) {
    }

    /**
     * Entry into the lower components: retained, then activity, then fragment or view model.
     */
    @Override
    public RetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new RetainedBuilder, and each build() on that creates a new
        // RetainedComponent.
        return new RetainedBuilder(component);
    }

    /**
     * Only builder() can create this, because the constructor is private.
     */
    public static final class AppComponentBuilder {
        private ApplicationContextModule appModule;

        private AppComponentBuilder() {
        }

        /**
         * The module set here is kept by the component. ActivityComponent.getViewModelFactoryFactory later obtains the
         * Application from it.
         */
        public AppComponentBuilder setAppModule(final ApplicationContextModule appModule) {
            // A null module is accepted here and only rejected later by build().
            this.appModule = appModule;
            return this;
        }

        public AppComponentBase build() {
            // Throws IllegalStateException when setAppModule was never called or was given null.
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            // Returned as AppComponentBase, so callers outside this file never see the concrete
            // class.
            return new DaggerAppComponent(appModule);
        }

    }

    /**
     * Set the activity through activity() before calling build(). Each build() creates a new ActivityComponent
     * from the latest activity.
     */
    private static final class ActivityBuilder implements ActivityComponentBuilder {
        /**
         * Both parent components are fixed at creation. Only the activity can change between
         * build() calls.
         */
        private final DaggerAppComponent singletonComponent;

        private final RetainedComponent retainedComponent;

        private Activity activity;

        private ActivityBuilder(
              final DaggerAppComponent singletonComponentParam,
              final RetainedComponent retainedComponentParam) {
            this.singletonComponent = singletonComponentParam;
            this.retainedComponent = retainedComponentParam;
        }

        @Override
        public ActivityComponentBuilder activity(final Activity activityParam) {
            // A null activity fails here with a NullPointerException rather than later in build().
            Objects.requireNonNull(activityParam);
            this.activity = activityParam;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Since activity() already rejects null, this check only fires when build() is called
            // without activity() first.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The new component shares this builder's root and retained components with every
            // other activity built from them.
            return new ActivityComponent(singletonComponent, retainedComponent, activity);
        }
    }

    /**
     * Made by ActivityComponent.fragmentComponentBuilder() and carrying all three parent links.
     * Call fragment() before build(); each build() returns a new FragmentComponent.
     */
    private static final class FragmentBuilder implements FragmentComponentBuilder {
        private final DaggerAppComponent singletonComponent;

        private final RetainedComponent retainedComponent;

        private final ActivityComponent activityComponent;

        private Fragment fragment;

        private FragmentBuilder(
              final DaggerAppComponent singletonComponentParam,
              final RetainedComponent retainedComponentParam,
              final ActivityComponent activityComponentParam) {
            this.singletonComponent = singletonComponentParam;
            this.retainedComponent = retainedComponentParam;
            this.activityComponent = activityComponentParam;
        }

        @Override
        public FragmentComponentBuilder fragment(final Fragment fragmentParam) {
            // A null fragment fails here with a NullPointerException rather than in build().
            Objects.requireNonNull(fragmentParam);
            this.fragment = fragmentParam;
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Fails with IllegalStateException only when build() runs before fragment(), because
            // fragment() already rejects null.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponent(singletonComponent, retainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Set the lifecycle owner through lifecycleOwner() before build(). Each build() creates a new ViewModelComponent.
     */
    private static final class ViewModelBuilder implements ViewModelComponentBuilder {
        private final DaggerAppComponent singletonComponent;

        private final RetainedComponent retainedComponent;

        private LifecycleOwner lifecycleOwner;

        /**
         * Created by ActivityComponent.getViewModelFactoryFactory() and handed to the factory it
         * returns.
         */
        private ViewModelBuilder(
              final DaggerAppComponent singletonComponentParam,
              final RetainedComponent retainedComponentParam) {
            this.singletonComponent = singletonComponentParam;
            this.retainedComponent = retainedComponentParam;
        }

        @Override
        public ViewModelComponentBuilder lifecycleOwner(final LifecycleOwner lifecycleOwnerParam) {
            // A null owner fails here with a NullPointerException rather than in build().
            Objects.requireNonNull(lifecycleOwnerParam);
            this.lifecycleOwner = lifecycleOwnerParam;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Catches a build() made before lifecycleOwner(); null owners were already rejected by
            // the setter.
            Preconditions.checkBuilderRequirement(lifecycleOwner, LifecycleOwner.class);
            return new ViewModelComponent(singletonComponent, retainedComponent, lifecycleOwner);
        }
    }

    /**
     * Needs no input, so build() has no precondition to check.
     */
    private static final class RetainedBuilder implements RetainedComponentBuilder {
        private final DaggerAppComponent singletonComponent;

        private RetainedBuilder(
              final DaggerAppComponent singletonComponentParam) {
            this.singletonComponent = singletonComponentParam;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            return new RetainedComponent(singletonComponent);
        }
    }

    /**
     * One instance per ActivityBuilder.build(). It injects the listed activities and is the source
     * of fragment builders and view-model factories for its activity.
     */
    private static final class ActivityComponent extends ActivityInjectorBase {
        private final DaggerAppComponent singletonComponent;

        private final RetainedComponent retainedComponent;

        /**
         * Passed to FragmentBuilder so each fragment component can call back into
         * getViewModelFactoryFactory().
         */
        private final ActivityComponent component = this;

        /**
         * Stores only the two parent links that the inject and factory methods read.
         */
        private ActivityComponent(DaggerAppComponent singletonComponentParam,
                                  RetainedComponent retainedComponentParam, Activity activityParam) {

            this.singletonComponent = singletonComponentParam;
            this.retainedComponent = retainedComponentParam;


        }

        @Override
        public void injectSearchActivity(SearchActivity searchActivity) {
            // Every activity inject method uses this same pattern. Because the assignment is made
            // from package app.di, globalService must stay a public field on each activity.
            // Through the DoubleCheck wrapper, all activities get one shared GlobalService.
            searchActivity.globalService = singletonComponent.singletonProvider.get();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call returns a new builder tied to this activity component.
            return new FragmentBuilder(singletonComponent, retainedComponent, component);
        }

        /**
         * These 19 names must equal the keys in ViewModelComponent.getViewModelMap() and the fully qualified
         * class names of the view models. Renaming or moving a view model means updating both
         * lists and its provider id.
         */
        @Override
        public ViewModelFactoryFactory getViewModelFactoryFactory() {
            // The Application comes from the module stored when the root was built, not from the
            // activity.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
            // Sized for the 19 names added below. Adding a view model means adding a name here and
            // raising this count.
            SetBuilder<String> setBuilder = SetBuilder.newSetBuilder(19);
            setBuilder.add("xk.xkfilm.app.modules.advert.vm.AdvertImgVm");
            setBuilder.add("xk.xkfilm.app.modules.historycollection.collection.vm.CollectionVm");
            setBuilder.add("xk.xkfilm.app.modules.historycollection.vm.HistoryCollectionVm");
            setBuilder.add("xk.xkfilm.app.modules.historycollection.history.vm.HistoryVm");
            setBuilder.add("xk.xkfilm.app.modules.loginregister.login.vm.LoginVm");
            setBuilder.add("xk.xkfilm.app.modules.main.vm.MainVm");
            setBuilder.add("xk.xkfilm.app.modules.mine.vm.MineVm");
            setBuilder.add("xk.xkfilm.app.modules.videodetail.full.vm.PlayerFullBottomPlayerVm");
            setBuilder.add("xk.xkfilm.app.modules.videodetail.full.vm.PlayerFullBottomRateVm");
            setBuilder.add("xk.xkfilm.app.modules.videodetail.full.vm.PlayerFullBottomSectionVm");
            setBuilder.add("xk.xkfilm.app.modules.recommend.vm.RecommendVm");
            setBuilder.add("xk.xkfilm.app.modules.loginregister.reg.vm.RegVm");
            setBuilder.add("xk.xkfilm.app.modules.search.main.vm.SearchViewModel");
            setBuilder.add("xk.xkfilm.app.modules.settings.vm.SettingsVm");
            setBuilder.add("xk.xkfilm.app.modules.splash.vm.SplashVm");
            setBuilder.add("xk.xkfilm.app.modules.start.vm.StartAdvertVm");
            setBuilder.add("xk.xkfilm.app.modules.type.vm.TypeVm");
            setBuilder.add("xk.xkfilm.app.modules.videodetail.vm.VideoDetailVm");
            setBuilder.add("xk.xkfilm.app.modules.webview.vm.WebViewVm");
            // Each call builds a new key set, factory and ViewModelBuilder. The builder later
            // yields one ViewModelComponent per lifecycle owner.
            return new ViewModelFactoryFactory(application, setBuilder.build(), new ViewModelBuilder(singletonComponent, retainedComponent));
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // Same shared instance as the other activities; the field is set directly, with no
            // setter involved.
            mainActivity.globalService = singletonComponent.singletonProvider.get();
        }

        @Override
        public void injectHistoryCollectionActivity(
              HistoryCollectionActivity historyCollectionActivity) {
            historyCollectionActivity.globalService = singletonComponent.singletonProvider.get();
        }

        @Override
        public void injectSettingsActivity(SettingsActivity settingsActivity) {
            settingsActivity.globalService = singletonComponent.singletonProvider.get();
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            splashActivity.globalService = singletonComponent.singletonProvider.get();
        }

        @Override
        public void injectStartAdvertActivity(StartAdvertActivity startAdvertActivity) {
            startAdvertActivity.globalService = singletonComponent.singletonProvider.get();
        }

        @Override
        public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
            videoDetailActivity.globalService = singletonComponent.singletonProvider.get();
        }

        @Override
        public void injectWebViewActivity(WebViewActivity webViewActivity) {
            webViewActivity.globalService = singletonComponent.singletonProvider.get();
        }

        @Override
        public void injectAdvertImgActivity(AdvertImgActivity advertImgActivity) {
            // A new activity gets an injector interface on ActivityInjectorBase plus a method like
            // this one.
            advertImgActivity.globalService = singletonComponent.singletonProvider.get();
        }
    }

    /**
     * Fragments get no field assignments; every inject* method is empty. View-model lookup is
     * shared with the host activity through getViewModelFactoryFactory().
     */
    private static final class FragmentComponent extends FragmentInjectorBase {
        /**
         * The only parent this component keeps, because view-model lookup is its only non-empty
         * operation.
         */
        private final ActivityComponent activityComponent;

        private FragmentComponent(DaggerAppComponent singletonComponentParam,
                                  RetainedComponent retainedComponentParam,
                                  ActivityComponent activityComponentParam, Fragment fragmentParam) {

            this.activityComponent = activityComponentParam;


        }

        @Override
        public ViewModelFactoryFactory getViewModelFactoryFactory() {
            // Since the activity's method builds a new factory each time, each call here also
            // yields a new factory.
            return activityComponent.getViewModelFactoryFactory();
        }

        @Override
        public void injectPlayerFullBottomPlayerFragment(PlayerFullBottomPlayerFragment fragment) {
        }

        @Override
        public void injectPlayerFullBottomRateFragment(PlayerFullBottomRateFragment fragment) {
        }

        @Override
        public void injectMineFragment(MineFragment fragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
        }

        @Override
        public void injectRegFragment(RegFragment fragment) {
        }

        @Override
        public void injectHistoryFragment(HistoryFragment fragment) {
        }

        @Override
        public void injectRecommendFragment(RecommendFragment fragment) {
        }

        @Override
        public void injectCollectionFragment(CollectionFragment fragment) {
        }

        @Override
        public void injectTypeFragment(TypeFragment fragment) {
        }

        @Override
        public void injectSearchMainFragment(SearchMainFragment fragment) {
        }

        @Override
        public void injectPlayerFullBottomSectionFragment(PlayerFullBottomSectionFragment fragment) {
        }
    }

    /**
     * One instance per ViewModelBuilder.build(). It holds 19 providers, and none is wrapped in
     * DoubleCheck, so each get() on them builds a fresh view model.
     */
    private static final class ViewModelComponent extends ViewModelFactories {
        private final DaggerAppComponent singletonComponent;

        private final RetainedComponent retainedComponent;

        /**
         * Passed to each ViewModelProvider as the owning view-model component.
         */
        private final ViewModelComponent component = this;

        /**
         * Each provider field's type must agree with the id given to it in initialize(), because
         * the cast in ViewModelProvider.get() is unchecked.
         */
        private Provider<AdvertImgVm> advertImgVmProvider;

        private Provider<CollectionVm> collectionVmProvider;

        private Provider<HistoryCollectionVm> historyCollectionVmProvider;

        private Provider<HistoryVm> historyVmProvider;

        private Provider<LoginVm> loginVmProvider;

        private Provider<MainVm> mainVmProvider;

        private Provider<MineVm> mineVmProvider;

        private Provider<PlayerFullBottomPlayerVm> playerFullBottomPlayerVmProvider;

        private Provider<PlayerFullBottomRateVm> playerFullBottomRateVmProvider;

        private Provider<PlayerFullBottomSectionVm> playerFullBottomSectionVmProvider;

        private Provider<RecommendVm> recommendVmProvider;

        private Provider<RegVm> regVmProvider;

        private Provider<SearchViewModel> searchViewModelProvider;

        private Provider<SettingsVm> settingsVmProvider;

        private Provider<SplashVm> splashVmProvider;

        private Provider<StartAdvertVm> startAdvertVmProvider;

        private Provider<TypeVm> typeVmProvider;

        private Provider<VideoDetailVm> videoDetailVmProvider;

        private Provider<WebViewVm> webViewVmProvider;

        /**
         * initialize() runs in the constructor so every provider field is set before
         * getViewModelMap() can read it.
         */
        private ViewModelComponent(DaggerAppComponent singletonComponentParam,
                                   RetainedComponent retainedComponentParam,
                                   LifecycleOwner lifecycleOwnerParam) {

            this.singletonComponent = singletonComponentParam;
            this.retainedComponent = retainedComponentParam;

            initialize();

        }

        /**
         * Ids run 0 to 18 in the same order as the cases in ViewModelProvider.get(). For example,
         * advertImgVmProvider gets id 0, case 0 builds AdvertImgVm. A swapped id would make that
         * key return the wrong view model class.
         */
        private void initialize() {
            this.advertImgVmProvider = new ViewModelProvider<AdvertImgVm>(singletonComponent, retainedComponent, component, 0);
            this.collectionVmProvider = new ViewModelProvider<CollectionVm>(singletonComponent, retainedComponent, component, 1);
            this.historyCollectionVmProvider = new ViewModelProvider<HistoryCollectionVm>(singletonComponent, retainedComponent, component, 2);
            this.historyVmProvider = new ViewModelProvider<HistoryVm>(singletonComponent, retainedComponent, component, 3);
            this.loginVmProvider = new ViewModelProvider<LoginVm>(singletonComponent, retainedComponent, component, 4);
            this.mainVmProvider = new ViewModelProvider<MainVm>(singletonComponent, retainedComponent, component, 5);
            this.mineVmProvider = new ViewModelProvider<MineVm>(singletonComponent, retainedComponent, component, 6);
            this.playerFullBottomPlayerVmProvider = new ViewModelProvider<PlayerFullBottomPlayerVm>(singletonComponent, retainedComponent, component, 7);
            this.playerFullBottomRateVmProvider = new ViewModelProvider<PlayerFullBottomRateVm>(singletonComponent, retainedComponent, component, 8);
            this.playerFullBottomSectionVmProvider = new ViewModelProvider<PlayerFullBottomSectionVm>(singletonComponent, retainedComponent, component, 9);
            this.recommendVmProvider = new ViewModelProvider<RecommendVm>(singletonComponent, retainedComponent, component, 10);
            this.regVmProvider = new ViewModelProvider<RegVm>(singletonComponent, retainedComponent, component, 11);
            this.searchViewModelProvider = new ViewModelProvider<SearchViewModel>(singletonComponent, retainedComponent, component, 12);
            this.settingsVmProvider = new ViewModelProvider<SettingsVm>(singletonComponent, retainedComponent, component, 13);
            this.splashVmProvider = new ViewModelProvider<SplashVm>(singletonComponent, retainedComponent, component, 14);
            this.startAdvertVmProvider = new ViewModelProvider<StartAdvertVm>(singletonComponent, retainedComponent, component, 15);
            this.typeVmProvider = new ViewModelProvider<TypeVm>(singletonComponent, retainedComponent, component, 16);
            this.videoDetailVmProvider = new ViewModelProvider<VideoDetailVm>(singletonComponent, retainedComponent, component, 17);
            this.webViewVmProvider = new ViewModelProvider<WebViewVm>(singletonComponent, retainedComponent, component, 18);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<String, Provider<ViewModel>> getViewModelMap() {
            // Sized for the 19 entries below. A new map is built on every call, and
            // MapBuilder.build() returns an unmodifiable map. The raw MapBuilder is why unchecked
            // warnings are suppressed.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(19);
            mapBuilder.put("xk.xkfilm.app.modules.advert.vm.AdvertImgVm", advertImgVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.historycollection.collection.vm.CollectionVm", collectionVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.historycollection.vm.HistoryCollectionVm", historyCollectionVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.historycollection.history.vm.HistoryVm", historyVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.loginregister.login.vm.LoginVm", loginVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.main.vm.MainVm", mainVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.mine.vm.MineVm", mineVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.videodetail.full.vm.PlayerFullBottomPlayerVm", playerFullBottomPlayerVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.videodetail.full.vm.PlayerFullBottomRateVm", playerFullBottomRateVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.videodetail.full.vm.PlayerFullBottomSectionVm", playerFullBottomSectionVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.recommend.vm.RecommendVm", recommendVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.loginregister.reg.vm.RegVm", regVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.search.main.vm.SearchViewModel", searchViewModelProvider);
            mapBuilder.put("xk.xkfilm.app.modules.settings.vm.SettingsVm", settingsVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.splash.vm.SplashVm", splashVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.start.vm.StartAdvertVm", startAdvertVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.type.vm.TypeVm", typeVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.videodetail.vm.VideoDetailVm", videoDetailVmProvider);
            mapBuilder.put("xk.xkfilm.app.modules.webview.vm.WebViewVm", webViewVmProvider);
            return mapBuilder.build();
        }

        /**
         * One class serves all 19 view models. The id chosen in initialize() alone decides which
         * class get() constructs.
         */
        private static final class ViewModelProvider<T> implements Provider<T> {
            private final int id;

            private ViewModelProvider(DaggerAppComponent singletonComponentParam,
                                      RetainedComponent retainedComponentParam,
                                      ViewModelComponent viewModelComponentParam, int id) {
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Each call constructs a new instance with a no-argument constructor and caches
                // nothing. For example, id 12 always produces a new SearchViewModel.
                switch (id) {
                    case 0:
                        return (T) new AdvertImgVm();

                    case 1:
                        return (T) new CollectionVm();

                    case 2:
                        return (T) new HistoryCollectionVm();

                    case 3:
                        return (T) new HistoryVm();

                    case 4:
                        return (T) new LoginVm();

                    case 5:
                        return (T) new MainVm();

                    case 6:
                        return (T) new MineVm();

                    case 7:
                        return (T) new PlayerFullBottomPlayerVm();

                    case 8:
                        return (T) new PlayerFullBottomRateVm();

                    case 9:
                        return (T) new PlayerFullBottomSectionVm();

                    case 10:
                        return (T) new RecommendVm();

                    case 11:
                        return (T) new RegVm();

                    case 12:
                        return (T) new SearchViewModel();

                    case 13:
                        return (T) new SettingsVm();

                    case 14:
                        return (T) new SplashVm();

                    case 15:
                        return (T) new StartAdvertVm();

                    case 16:
                        return (T) new TypeVm();

                    case 17:
                        return (T) new VideoDetailVm();

                    case 18:
                        return (T) new WebViewVm();

                    // An id outside 0 to 18, such as 19, throws an AssertionError that carries the
                    // bad id.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    private static final class SingletonProvider<T> implements Provider<T> {
        private SingletonProvider(DaggerAppComponent singletonComponentParam, int id) {
        }

        /**
         * The cast to T is unchecked, so this provider must only be typed as
         * Provider<GlobalService>, as initialize() on the root does.
         */
        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            return (T) new GlobalService();
        }
    }

    /**
     * One instance per RetainedBuilder.build call. It owns the lifecycle provider and creates
     * ActivityBuilders.
     */
    private static final class RetainedComponent extends ActivityRetainedComponentBase {
        /**
         * Passed on to every ActivityBuilder so activity components reach the root's GlobalService
         * provider.
         */
        private final DaggerAppComponent singletonComponent;

        /**
         * Self-reference given to ActivityBuilder and RetainedProvider so they link back to this
         * retained component.
         */
        private final RetainedComponent component = this;

        RetainedComponent(DaggerAppComponent singletonComponentParam) {
            this.singletonComponent = singletonComponentParam;

            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The DoubleCheck wrapper makes every getActivityRetainedLifecycle() call on this
            // component return the first lifecycle object created.
            this.lifecycleProvider = DoubleCheck.provider(new RetainedProvider<ActivityRetainedLifecycle>(singletonComponent, component, 0));
        }

        /**
         * Declared below initialize() but set inside it. This works because the constructor body
         * calls initialize() after all field initialisers have run.
         */
        private Provider lifecycleProvider;

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // lifecycleProvider is raw-typed, hence the explicit cast to ActivityRetainedLifecycle.
            return ((ActivityRetainedLifecycle) lifecycleProvider.get());
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder. All of them share this retained component and
            // therefore its single lifecycle.
            return new ActivityBuilder(singletonComponent, component);
        }

        private static final class RetainedProvider<T> implements Provider<T> {
            private RetainedProvider(DaggerAppComponent singletonComponentParam,
                                     RetainedComponent retainedComponentParam, int id) {
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // The value comes from Hilt's lifecycle module factory. Sharing within one
                // retained component comes from the DoubleCheck wrapper, not from this method.
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }
}
