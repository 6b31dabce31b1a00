package search.hotkeys.presenter;

import androidx.leanback.widget.B_2;
import androidx.leanback.widget.H_2;
import androidx.leanback.widget.s_2;

import base.BaseListRowPresenter;

import controller.SearchController;

import listener.IndexedClickListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

import xk.xkfilm.app.model.hothistory.SearchHotKeyModel;
import xk.xkfilm.app.modules.search.SearchActivity;

public final class SearchHotKeyRowPresenter extends BaseListRowPresenter {
    private final SearchActivity activity;

    /**
     * Clicks on anything other than a SearchHotKeyModel are ignored. So is every click while the
     * activity has no search controller.
     */
    public static void onItemClicked(SearchHotKeyRowPresenter this$0, B_2.a_2 itemViewHolder, Object item, H_2.b_2 rowViewHolder, Object row) {
        SearchController searchController;
        if (!(item instanceof SearchHotKeyModel) || (searchController = this$0.activity.getSearchController()) == null) {
            return;
        }
        searchController.search(((SearchHotKeyModel) item).getKey());
    }

    public SearchHotKeyRowPresenter(SearchActivity activity) {
        super(0);
        this.activity = activity;
        q(false);
        o(new SearchTextPresenter(activity));
    }

    @Override
    protected void j(H_2.b_2 rowViewHolder) {
        super.j(rowViewHolder);
        androidx.leanback.widget.b_2 gridView = ((s_2.d_2) rowViewHolder).d();
        if (gridView != null) {
            // 40dp is converted to pixels for the current screen, e.g. 80px at density 2.0.
            gridView.j(AutoSizeUtils.dp2px(this.activity, 40.0f));
        }
        // A new listener is installed each time a row view holder is initialized.
        s(new IndexedClickListener(this, 5));
    }
}
