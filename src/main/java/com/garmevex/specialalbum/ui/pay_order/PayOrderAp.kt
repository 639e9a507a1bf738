/*
 * Lists payment types, each row showing its name, a Glide-loaded logo and a selection icon. One
 * selected row is tracked by selectIndex, and convert compares it with the holder's position on
 * every bind.
 */
package com.garmevex.specialalbum.ui.pay_order

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.globe.dp2px
import com.garmevex.specialalbum.http.respose.RpPayType

class PayOrderAp:BaseQuickAdapter<RpPayType, BaseViewHolder>(R.layout.pay_order_type_cell) {

    /**
     * The default of -1 means no row is selected. After changing it, rebind the old and new rows
     * so both icons update.
     */
    var selectIndex: Int = -1


    override fun convert(holder: BaseViewHolder, item: RpPayType) {
        holder.setText(R.id.pay_type_title,item.name)

        val btnIconView = holder.getView<ImageView>(R.id.pay_btn_icon)
        if(selectIndex == holder.bindingAdapterPosition) {
            btnIconView.isSelected = true
        }else {
            btnIconView.isSelected = false
        }

        val iconView = holder.getView<ImageView>(R.id.pay_type_icon)
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image.
        // dp2px converts the 10dp radius to pixels.
        Glide.with(context).load(item.logo).transform(
            CenterCrop(),
            RoundedCorners(dp2px(10f))
        ).into(iconView)
    }

}
