/*
 * Adapter for the folder list: each RpFolder fills its name, its file count in parentheses and a
 * cover image.
 */
package com.garmevex.specialalbum.ui.image

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.http.respose.RpFolder
import com.garmevex.specialalbum.util.GlideUtils

class ImageListAp : BaseQuickAdapter<RpFolder, BaseViewHolder>(R.layout.image_list_cell) {
    public var finishListener: FinishListener? = null

    interface FinishListener {
        fun finishBack()
    }

    override fun convert(holder: BaseViewHolder, item: RpFolder) {
        holder.setText(R.id.folder_name, item.name)
        // For example, a fileCount of 12 is shown as (12).
        holder.setText(R.id.file_num, "("+item.fileCount+")")
        val iconView = holder.getView<ImageView>(R.id.icon_view)
        // A null or empty logo falls back to the default folder drawable; setting it here also
        // replaces any image left in a reused cell.
        if (!TextUtils.isEmpty(item.logo)){
            GlideUtils.loadingImage(context, item.logo, iconView)
        }else{
            iconView.setImageResource(R.drawable.icon_folder)
        }
    }
}
