/*
 * Presents the search screen's row of hot-search keys as a horizontal leanback row with no focus
 * zoom and no shadow, headed by a SearchTextPresenter. Clicking a key model runs a search for its
 * key through the activity's SearchController. The static onItemClicked takes the presenter as its
 * first argument instead of using this.
 */
package search.hotkeys.presenter;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

import base.BaseListRowPresenter;

import controller.SearchController;

import listener.IndexedClickListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

import xk.xkfilm.app.model.hothistory.SearchHotKeyModel;
import xk.xkfilm.app.modules.search.SearchActivity;

public final class SearchHotKeyRowPresenter extends BaseListRowPresenter {
    private final SearchActivity activity;

    /**
     * Ignores items that are not SearchHotKeyModel, and does nothing while the activity has no
     * SearchController; otherwise it searches the model's key. The holder and row arguments are
     * not read.
     */
    public static void onItemClicked(SearchHotKeyRowPresenter searchHotKeyRowPresenter, Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
        SearchController searchController;
        if (!(item instanceof SearchHotKeyModel) || (searchController = searchHotKeyRowPresenter.activity.getSearchController()) == null) {
            return;
        }
        searchController.search(((SearchHotKeyModel) item).getKey());
    }

    public SearchHotKeyRowPresenter(SearchActivity activity) {
        // ZOOM_FACTOR_NONE means focused items are not scaled.
        super(FocusHighlight.ZOOM_FACTOR_NONE);
        this.activity = activity;
        setShadowEnabled(false);
        setHeaderPresenter(new SearchTextPresenter(activity));
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder rowViewHolder) {
        super.initializeRowViewHolder(rowViewHolder);
        // The cast requires a ListRowPresenter.ViewHolder; any other holder type throws
        // ClassCastException.
        BaseGridView gridView = ((ListRowPresenter.ViewHolder) rowViewHolder).getGridView();
        if (gridView != null) {
            // AutoSizeUtils converts 40 dp to pixels for this activity, so the gap between keys
            // follows the screen density.
            gridView.setHorizontalSpacing(AutoSizeUtils.dp2px(this.activity, 40.0f));
        }
        // Runs for every row view holder that is initialized, and each run replaces the
        // presenter-wide listener with a new one; the 5 is passed as is.
        setOnItemViewClickedListener(new IndexedClickListener(this, 5));
    }
}
