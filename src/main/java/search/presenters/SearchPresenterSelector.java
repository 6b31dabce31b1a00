/*
 * Maps the search screen's rows and models to their presenters. The history and hot-key rows share
 * ListRow and are told apart by their item class. The empty-header model and the two footer models
 * each map straight to their own presenter. The activity goes only to the two row presenters.
 */
package search.presenters;

import androidx.leanback.widget.ListRow;

import base.BasePresenterSelector;

import search.history.presenter.SearchHistoryFooterPresenter;
import search.history.presenter.SearchHistoryItem;
import search.history.presenter.SearchHistoryRowPresenter;
import search.hotkeys.presenter.SearchHotEmptyHeaderPresenter;
import search.hotkeys.presenter.SearchHotFooterPresenter;
import search.hotkeys.presenter.SearchHotKeyItem;
import search.hotkeys.presenter.SearchHotKeyRowPresenter;

import xk.xkfilm.app.model.hothistory.SearchHistoryFooterModel;
import xk.xkfilm.app.model.hothistory.SearchHotEmptyHeaderModel;
import xk.xkfilm.app.model.hothistory.SearchHotFooterModel;
import xk.xkfilm.app.modules.search.SearchActivity;

public final class SearchPresenterSelector extends BasePresenterSelector {
    public SearchPresenterSelector(SearchActivity activity) {
        // Both row presenters share the row class ListRow. The item class in the third argument
        // decides which one handles a row.
        registerRowPresenter(ListRow.class, new SearchHistoryRowPresenter(activity), SearchHistoryItem.class);
        registerRowPresenter(ListRow.class, new SearchHotKeyRowPresenter(activity), SearchHotKeyItem.class);
        // Each model class here maps one-to-one to a presenter with no row class involved, and
        // these presenters are built without the activity.
        registerPresenter(SearchHotEmptyHeaderModel.class, new SearchHotEmptyHeaderPresenter());
        registerPresenter(SearchHistoryFooterModel.class, new SearchHistoryFooterPresenter());
        registerPresenter(SearchHotFooterModel.class, new SearchHotFooterPresenter());
    }
}
