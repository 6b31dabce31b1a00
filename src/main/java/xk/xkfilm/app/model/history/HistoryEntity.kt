package xk.xkfilm.app.model.history

import xk.xkfilm.app.model.VideoModel

/** A watched video of the user's history. */
class HistoryEntity : VideoModel()
