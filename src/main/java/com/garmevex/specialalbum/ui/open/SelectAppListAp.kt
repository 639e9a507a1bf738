/*
 * Binds AppInfoBean rows into select_app_cell, as the open list does, and mirrors each bean's
 * isSelect flag onto the row's selected state.
 */
package com.garmevex.specialalbum.ui.open

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R

class SelectAppListAp: BaseQuickAdapter<AppInfoBean, BaseViewHolder>(R.layout.select_app_cell) {

    override fun convert(holder: BaseViewHolder, item: AppInfoBean) {
        holder.setText(R.id.app_name_view, item.appName)
        holder.getView<ImageView>(R.id.app_icon_view).background = item.icon
        // A changed isSelect only shows after the row is rebound, for example with
        // notifyItemChanged.
        holder.itemView.isSelected = item.isSelect
    }

}
