/*
 * Keeps one click listener and pushes it onto each row view holder at bind time, then hands the
 * binding to onBindItem. onViewHolderCreated runs once per holder, after leanback has set the
 * holder up.
 */
package base;

import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

/**
 * A ListRowPresenter whose subclasses hook the creation and binding of row view holders; the
 * click listener it keeps is handed to every row view holder it binds.
 */
public class BaseListRowPresenter extends ListRowPresenter {
    private BaseOnItemViewClickedListener<Object> clickedListener;

    public BaseListRowPresenter(int focusZoomFactor) {
        super(focusZoomFactor);
    }

    public void setOnItemViewClickedListener(BaseOnItemViewClickedListener<Object> listener) {
        // Rows bound before this call keep the old listener until they are bound again.
        clickedListener = listener;
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);
        onViewHolderCreated(holder);
    }

    protected void onViewHolderCreated(RowPresenter.ViewHolder holder) {
    }

    @Override
    protected final void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        holder.setOnItemViewClickedListener(clickedListener);
        onBindItem(holder, item);
    }

    protected void onBindItem(RowPresenter.ViewHolder holder, Object item) {
        // An override that skips this call leaves the row's items unbound by ListRowPresenter.
        super.onBindRowViewHolder(holder, item);
    }
}
