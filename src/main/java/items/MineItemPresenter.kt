package items

import android.content.Context
import base.TextPresenter
import xk.xkfilm.app.modules.main.MainActivity

/** The mine row's items (settings, about, version), each a focusable text. */
class MineItemPresenter(context: Context, activity: MainActivity) : TextPresenter()
