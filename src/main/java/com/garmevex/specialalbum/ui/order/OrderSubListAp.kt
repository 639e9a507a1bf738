package com.garmevex.specialalbum.ui.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.cache.FolderEntity

/**
 * Rows of the folders kept in CacheManager: the name and the file count as "(n)".
 */
class OrderSubListAp : BaseQuickAdapter<FolderEntity, BaseViewHolder>(R.layout.order_sub_list_cell) {

    override fun convert(holder: BaseViewHolder, item: FolderEntity) {
        holder.setText(R.id.folder_name, item.name)
        holder.setText(R.id.file_num, "(" + item.fileCount + ")")
    }
}
