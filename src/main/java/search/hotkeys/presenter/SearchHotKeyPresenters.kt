/*
 * Presenters for the hot-key rows: keys are drawn as text, and the empty header and the footer are
 * drawn plain.
 */
package search.hotkeys.presenter

import base.PlainPresenter
import base.TextPresenter

/** Draws a hot key. */
class SearchHotKeyItem : TextPresenter()

class SearchHotEmptyHeaderPresenter : PlainPresenter()

class SearchHotFooterPresenter : PlainPresenter()
