package search.hotkeys.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.B_2;
import androidx.leanback.widget.E_2;
import androidx.leanback.widget.G_2;
import androidx.leanback.widget.k_2;

import util.TextViewStyle;

import xk.xkfilm.app.R;
import xk.xkfilm.app.modules.search.SearchActivity;

public final class SearchTextPresenter extends G_2 {
    public static final class TextViewHolder extends G_2.a_2 {
        public TextViewHolder(View view) {
            super(view);
        }
    }

    private int layoutResId = R.layout.item_search_text;

    /**
     * The activity argument is accepted but not stored.
     */
    public SearchTextPresenter(SearchActivity searchActivity) {
    }

    @Override // androidx.leanback.widget.G_2
    public void c(B_2.a_2 viewHolder, Object item) {
        // A null item is treated like a row without a header.
        k_2 header = item == null ? null : ((E_2) item).a();
        TextView textView = (TextView) viewHolder.a.findViewById(R.id.search_text);
        // Hidden when the row has no header
        viewHolder.a.setVisibility(header == null ? 8 : 0);
        // The style is applied even when the row is hidden.
        TextViewStyle.apply(textView);
    }

    @Override // androidx.leanback.widget.G_2
    public B_2.a_2 d(ViewGroup parent) {
        // attachToRoot is false because the caller adds the view to the parent.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false);
        return new TextViewHolder(viewInflate);
    }

    @Override // androidx.leanback.widget.G_2
    protected void h(G_2.a_2 viewHolder) {
    }
}
