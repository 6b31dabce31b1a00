/*
 * Routes leanback item clicks to a static click method chosen by an int, passing target as its
 * receiver.
 */
package listener;

import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

import search.hotkeys.presenter.SearchHotKeyRowPresenter;

/** Hands each item click on to the click method that its index names. */
public final class IndexedClickListener implements BaseOnItemViewClickedListener<Object> {
    private final Object target;
    private final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
        switch (index) {
            case 5:
                // Index 5 needs target to be a SearchHotKeyRowPresenter, or the cast throws on the
                // first click.
                SearchHotKeyRowPresenter.onItemClicked((SearchHotKeyRowPresenter) target, itemViewHolder, item, rowViewHolder, row);
                break;
            default:
                // Any other index fails only when an item is clicked, not when the listener is
                // created.
                throw new IllegalArgumentException("no click method " + index);
        }
    }
}
