/*
 * Shows one leanback row of three fixed entries on the main screen and handles clicks on them.
 * Each bind builds a fresh adapter with settings, about and version items. A click on settings
 * opens SettingsActivity, a click on about shows a dialog built from the loaded contact config,
 * and a click on version starts CheckVersionJob in the activity's lifecycle scope.
 */
package mine.ui;

import base.BaseListRowPresenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;
import androidx.lifecycle.LifecycleOwnerKt;

import config.ConfigRepository;
import dialog.MessageDialog;
import items.MineItemPresenter;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import xk.xkfilm.app.model.mine.MineAboutModel;
import xk.xkfilm.app.model.mine.MineSettingsModel;
import xk.xkfilm.app.model.mine.MineVersionModel;
import xk.xkfilm.app.modules.main.MainActivity;
import xk.xkfilm.app.modules.settings.SettingsActivity;

public final class MineRowPresenter extends BaseListRowPresenter {
    /**
     * Used to build item presenters and to start SettingsActivity.
     */
    private final Context context;
    /**
     * Owner for the about dialog and for the coroutine scope of the version check.
     */
    private final MainActivity activity;


    public MineRowPresenter(Context context, MainActivity activity) {
        // Focused items zoom by the small leanback factor, and row shadows are turned off.
        super(FocusHighlight.ZOOM_FACTOR_SMALL);
        this.context = context;
        this.activity = activity;
        setHeaderPresenter(new MineRowHeaderPresenter());
        setShadowEnabled(false);
    }

    // Used by CheckVersionJob to reach the hosting activity.
    public static final MainActivity getActivity(MineRowPresenter presenter) {
        return presenter.activity;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void onViewHolderCreated(final RowPresenter.ViewHolder holder) {
        super.onViewHolderCreated(holder);
        // Every item click in this row is routed to the static onItemClicked, together with this
        // presenter.
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) ->
                onItemClicked(this, itemViewHolder, item, rowViewHolder, row));
    }

    @Override
    protected void onBindItem(final RowPresenter.ViewHolder holder, Object item) {
        // A new item presenter and adapter are made on every bind, so no item state carries over
        // between binds.
        MineItemPresenter presenter = new MineItemPresenter(context, activity);
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);

        // The row is bound while the adapter is still empty. The three adds that follow notify the
        // adapter's observers, so the bound row still shows them in the order settings, about,
        // version.
        super.onBindItem(holder,new ListRow(adapter));
        adapter.add(new MineSettingsModel());
        adapter.add(new MineAboutModel());
        adapter.add(new MineVersionModel());
    }

    /**
     * Each type is tested on its own, and an item matching none of the three does nothing.
     */
    public static void onItemClicked(MineRowPresenter mineRowPresenter, Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
        if (item instanceof MineSettingsModel) {
            Context context = mineRowPresenter.context;

            context.startActivity(new Intent(context, SettingsActivity.class));
        }

        if (item instanceof MineAboutModel) {
            // The dialog text is the contact prefix followed by the contact text, both read from
            // ConfigRepository's current config at click time.
            MessageDialog.show(mineRowPresenter.activity, ConfigRepository.INSTANCE.getConfig().getContact_config().getPrefix() + ConfigRepository.INSTANCE.getConfig().getContact_config().getText(), true, "知道了");
        }

        if (item instanceof MineVersionModel) {
            // lifecycleScope cancels the version check when the activity is destroyed. The job
            // receives this presenter and reaches the activity through getActivity.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mineRowPresenter.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckVersionJob(mineRowPresenter, null));
        }
    }
}
