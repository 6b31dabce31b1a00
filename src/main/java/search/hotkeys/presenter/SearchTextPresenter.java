/*
 * Header presenter for the hot-key row. It inflates item_search_text, shows the view only when the
 * bound row has a header item, and applies TextViewStyle to its search_text view. The empty
 * selection-level override means selection changes have no visual effect on the header.
 */
package search.hotkeys.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;

import util.TextViewStyle;

import xk.xkfilm.app.R;
import xk.xkfilm.app.modules.search.SearchActivity;

public final class SearchTextPresenter extends RowHeaderPresenter {
    public static final class TextViewHolder extends RowHeaderPresenter.ViewHolder {
        public TextViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The layout that is inflated for every header view.
     */
    private int layoutResId = R.layout.item_search_text;

    public SearchTextPresenter(SearchActivity searchActivity) {
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // A null item gives a null header; a non-null item must be a Row, or the cast throws.
        HeaderItem header = item == null ? null : ((Row) item).getHeaderItem();
        TextView textView = viewHolder.view.findViewById(R.id.search_text);
        // Hidden when the row has no header
        viewHolder.view.setVisibility(header == null ? View.GONE : View.VISIBLE);
        // The style is applied on every bind, including when the view is hidden.
        TextViewStyle.apply(textView);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing false for attachToRoot leaves adding the view to the parent to the caller.
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false));
    }

    /**
     * Overridden empty, so the base class's reaction to selection-level changes does not run.
     */
    @Override
    protected void onSelectLevelChanged(RowHeaderPresenter.ViewHolder viewHolder) {
    }
}
