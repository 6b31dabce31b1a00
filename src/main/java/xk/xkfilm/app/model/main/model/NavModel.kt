package xk.xkfilm.app.model.main.model

/** A navigation entry: -2 我的, -1 推荐, else a category id. */
class NavModel(val id: Int = 0, val name: String = "")
