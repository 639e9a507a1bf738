package com.garmevex.specialalbum.ui.mine

/**
 * A list row of the mine list (item type Mine_List); MineFm dispatches clicks by its key.
 */
class MineListBean : MineBean() {
    var key: String? = null
    var iconId = 0
}
