/*
 * Binds each AppInfoBean into an open_app_cell row, showing its name and setting its icon drawable
 * as the ImageView background rather than as its image source.
 */
package com.garmevex.specialalbum.ui.open

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R

class OpenListAp: BaseQuickAdapter<AppInfoBean, BaseViewHolder>(R.layout.open_app_cell) {

    override fun convert(holder: BaseViewHolder, item: AppInfoBean) {
        holder.setText(R.id.app_name_view, item.appName)
        holder.getView<ImageView>(R.id.app_icon_view).background = item.icon
    }
}
