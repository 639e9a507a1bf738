/*
 * Fills payment method rows with the method's name and a Glide-loaded logo, and marks the row at
 * selectIndex as selected on its root view. The selection shows only after the rows are rebound.
 */
package com.garmevex.specialalbum.ui.vip

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.globe.dp2px
import com.garmevex.specialalbum.http.respose.RpPayType

class VipPayTypeAp : BaseQuickAdapter<RpPayType, BaseViewHolder>(R.layout.vip_pay_type_cell, null) {
    /**
     * Defaults to position 2, the third method; with fewer than three items, no row is selected
     * until the caller sets a valid index and refreshes.
     */
    var selectIndex = 2
    override fun convert(holder: BaseViewHolder, item: RpPayType) {
        holder.setText(R.id.pay_type_title, item.name)
        holder.getView<ImageView>(R.id.pay_btn_icon)
        if (selectIndex == holder.adapterPosition) {
            holder.itemView.isSelected = true
        } else {
            holder.itemView.isSelected = false
        }
        Glide.with(context)
                .load(item.logo)
                .transform(CenterCrop(), RoundedCorners(dp2px(10f)))
                .into(holder.getView<ImageView>(R.id.pay_type_icon))

    }
}
