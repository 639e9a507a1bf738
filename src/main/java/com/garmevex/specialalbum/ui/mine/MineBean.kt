/*
 * Base list item that reports its view type from mItemType. The default of -1 matches none of the
 * four type constants.
 */
package com.garmevex.specialalbum.ui.mine

import com.chad.library.adapter.base.entity.MultiItemEntity

open class MineBean : MultiItemEntity {
    var mItemType = -1

    override val itemType: Int
        get() = mItemType

    companion object {
        const val Mine_Header = 0
        const val Mine_Menu = 1
        const val Mine_List = 2
        const val Mine_Logout = 3
    }

}
