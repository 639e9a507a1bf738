/*
 * Fills membership card rows with the title, the daily price, the storage granted as a readable
 * size and the old price struck through. The row whose adapter position equals selectIndex is
 * drawn as selected. convert only runs when a row is rebound, so after changing selectIndex the
 * caller must refresh the affected rows.
 */
package com.garmevex.specialalbum.ui.vip

import android.graphics.Paint
import android.text.format.Formatter
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.http.respose.RpMemberCard

class VipMemberTypeAp : BaseQuickAdapter<RpMemberCard, BaseViewHolder>(R.layout.memory_card_type_cell, null) {
    /**
     * -1 matches no adapter position, so no card is highlighted until the caller picks one.
     */
    var selectIndex: Int = -1

    override fun convert(holder: BaseViewHolder, item: RpMemberCard) {
        holder.setText(R.id.member_title, item.title)
        holder.setText(R.id.member_amount, item.dayPrice.toString())
        // give_storage_size is formatted as a byte count, using the device locale's units such as
        // KB, MB or GB.
        holder.setText(R.id.member_size, Formatter.formatFileSize(context, item.attach.give_storage_size))
        holder.getView<TextView>(R.id.member_old_price).apply {
            text = "原价: ${item.priceOld}"
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        holder.getView<LinearLayoutCompat>(R.id.base_view).apply {
            if (selectIndex == holder.adapterPosition) {
                isSelected = true
            } else {
                isSelected = false
            }

        }
        holder.getView<TextView>(R.id.recommend).apply {
            // Hidden on every row, whatever the item holds.
            visibility = View.GONE
        }
    }
}
