/*
 * Lets fragments register presenters by item class, and lets one row class be drawn by different
 * presenters depending on the presenter of its items.
 */
package base

import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

/**
 * Picks a presenter by the item's class. A row whose class was given to registerRowPresenter goes
 * to the presenter registered for the class of the presenter that draws its items.
 */
open class BasePresenterSelector : PresenterSelector() {
    private val presenters = HashMap<Class<*>, Presenter>()
    private val rowPresenters = HashMap<Class<*>, HashMap<Class<*>, Presenter>>()

    fun registerPresenter(itemClass: Class<*>, presenter: Presenter) {
        presenters[itemClass] = presenter
    }

    fun registerRowPresenter(rowClass: Class<*>, presenter: Presenter, itemPresenterClass: Class<*>) {
        rowPresenters.getOrPut(rowClass) { HashMap() }[itemPresenterClass] = presenter
    }

    override fun getPresenter(item: Any): Presenter? {
        // Both lookups use the exact class, so an unregistered subclass of a registered class gets
        // null.
        val byItemPresenter = rowPresenters[item.javaClass]
        // A class passed to registerRowPresenter must be a ListRow type, or the cast fails.
        // getPresenter(null) gives the adapter's single presenter, such as a textRow's
        // TextPresenter. With no match in rowPresenters, the lookup falls back to presenters.
        return byItemPresenter?.get((item as ListRow).adapter.getPresenter(null).javaClass) ?: presenters[item.javaClass]
    }
}
