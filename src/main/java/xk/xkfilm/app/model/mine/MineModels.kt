/*
 * Items of the mine package: a loaded history list and three entries that draw as their fixed
 * labels.
 */
package xk.xkfilm.app.model.mine

import xk.xkfilm.app.model.history.HistoryEntity

class MineHistoryCollectionLoadFinishModel {
    var historyList: List<HistoryEntity?> = emptyList()
}

class MineSettingsModel {
    override fun toString() = "设置"
}

class MineAboutModel {
    override fun toString() = "关于"
}

class MineVersionModel {
    override fun toString() = "检查更新"
}
