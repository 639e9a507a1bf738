/*
 * List adapter that binds each RpImage to one cell, passing its url and the cell's icon_view to
 * GlideUtils for loading.
 */
package com.garmevex.specialalbum.ui.browse

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.http.respose.RpImage
import com.garmevex.specialalbum.util.GlideUtils

class BrowseImageAp : BaseQuickAdapter<RpImage, BaseViewHolder>(R.layout.view_browse_image_cell) {
    override fun convert(holder: BaseViewHolder, item: RpImage) {
        val iconView = holder.getView<ImageView>(R.id.icon_view)
        GlideUtils.loadingImage(context, item.url, iconView)
    }
}
