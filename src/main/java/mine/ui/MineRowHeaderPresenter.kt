package mine.ui

import androidx.leanback.widget.RowHeaderPresenter

/** The mine row's header. */
class MineRowHeaderPresenter : RowHeaderPresenter()
