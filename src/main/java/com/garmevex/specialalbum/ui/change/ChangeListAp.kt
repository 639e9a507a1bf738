/*
 * Adapter for the icon choices: each RpChange fills one cell's name text, icon resource and
 * selection state.
 */
package com.garmevex.specialalbum.ui.change

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.http.respose.RpChange

class ChangeListAp : BaseQuickAdapter<RpChange, BaseViewHolder>(R.layout.change_icon_cell) {
    public var finishListener: FinishListener? = null

    interface FinishListener {
        fun finishBack()
    }

    override fun convert(holder: BaseViewHolder, item: RpChange) {
        holder.setText(R.id.change_name, item.name)
        holder.setImageResource(R.id.change_icon, item.iconId)
        val selectBtn = holder.getView<ImageView>(R.id.change_select_btn)
        // Selection state comes only from mSelect as set by ChangeVM; binding reads it and never
        // writes it back.
        selectBtn.isSelected = item.mSelect
    }
}
