/*
 * Binds membership-card rows and marks one of them as selected. The row whose adapter position
 * equals selectIndex gets the selected state. The old price is drawn with a strike-through.
 */
package com.garmevex.specialalbum.ui.memory

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.http.respose.RpMemoryCard

class MemoryCardAp : BaseQuickAdapter<RpMemoryCard, BaseViewHolder>(
    R.layout.vip_member_type_cell,
    null
) {

    /**
     * -1 matches no adapter position, since positions start at 0, so no row is selected. Changing
     * this value only shows up once the rows are bound again.
     */
    var selectIndex = -1

    override fun convert(holder: BaseViewHolder, item: RpMemoryCard) {
        holder.setText(R.id.member_title, item.title)
        holder.setText(R.id.member_amount, item.price)
        val priceOld = holder.getView<TextView>(R.id.member_old_price)
        priceOld.text = "原价: " + item.priceOld
        // Assigning the flags replaces every paint flag with strike-through alone; it does not add
        // to the existing ones.
        priceOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        val baseView = holder.getView<LinearLayoutCompat>(R.id.base_view)
        // For example, with selectIndex 2 only the row at position 2 gets isSelected true. Every
        // other row is reset to false, so a recycled holder never keeps an old selection.
        if (selectIndex == holder.adapterPosition) {//选中状态
            baseView.isSelected = true
        } else {
            baseView.isSelected = false
        }

        holder.getView<TextView>(R.id.recommend).visibility = View.GONE

    }
}
