/*
 * Gives one fragment component an inject method for each fragment type, plus the view-model
 * factory entry point that BaseFragment uses for its default factory. Each fragment's inject
 * override calls its own method here from BaseFragment.onAttach, so the generated component fills
 * that fragment's fields before super.onAttach runs.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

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
import type.TypeFragment;

/**
 * Collects the inject method of every fragment type so one FragmentComponent can inject them all.
 */
public abstract class FragmentInjectorBase implements FragmentComponent, ViewModelFactoryEntryPoint, GeneratedComponent {
    /**
     * A new BaseFragment subclass needs its own method here, because its inject override can only
     * call a method that exists.
     */
    public abstract void injectPlayerFullBottomPlayerFragment(PlayerFullBottomPlayerFragment fragment);

    public abstract void injectPlayerFullBottomRateFragment(PlayerFullBottomRateFragment fragment);

    public abstract void injectPlayerFullBottomSectionFragment(PlayerFullBottomSectionFragment fragment);

    public abstract void injectMineFragment(MineFragment fragment);

    public abstract void injectLoginFragment(LoginFragment fragment);

    public abstract void injectRegFragment(RegFragment fragment);

    public abstract void injectHistoryFragment(HistoryFragment fragment);

    public abstract void injectRecommendFragment(RecommendFragment fragment);

    public abstract void injectCollectionFragment(CollectionFragment fragment);

    public abstract void injectTypeFragment(TypeFragment fragment);

    public abstract void injectSearchMainFragment(SearchMainFragment fragment);
}
