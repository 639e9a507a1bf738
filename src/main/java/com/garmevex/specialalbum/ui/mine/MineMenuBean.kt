package com.garmevex.specialalbum.ui.mine

/**
 * A menu row of the mine list (item type Mine_Menu).
 */
class MineMenuBean : MineBean() {
    var iconId = 0
    var status = 0
    var title: String? = null
}
