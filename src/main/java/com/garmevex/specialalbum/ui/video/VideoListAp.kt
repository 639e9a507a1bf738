/*
 * Binds each RpFolder to a cell showing its name, its file count in parentheses (a count of 5
 * becomes "(5)"), and its logo or a default folder icon.
 */
package com.garmevex.specialalbum.ui.video

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.http.respose.RpFolder
import com.garmevex.specialalbum.util.GlideUtils

class VideoListAp : BaseQuickAdapter<RpFolder, BaseViewHolder>(R.layout.video_list_cell) {

    override fun convert(holder: BaseViewHolder, item: RpFolder) {
        holder.setText(R.id.folder_name, item.name)
        holder.setText(R.id.file_num, "(" + item.fileCount + ")")
        val imageView = holder.getView<ImageView>(R.id.icon_view)
        // TextUtils.isEmpty treats both null and "" as no logo.
        if (!TextUtils.isEmpty(item.logo)) {
            GlideUtils.loadingImage(context, item.logo, imageView)
        } else {
            // Setting the default icon also clears recycled cells that last showed another
            // folder's logo.
            imageView.setImageResource(R.drawable.icon_folder)
        }
    }

}
