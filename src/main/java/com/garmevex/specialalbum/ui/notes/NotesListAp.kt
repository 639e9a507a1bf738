/*
 * Lists notes by title and update time. Tapping a row opens NotesDetailAc with the tapped RpNotes
 * passed in a Bundle.
 */
package com.garmevex.specialalbum.ui.notes

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.globe.startPage
import com.garmevex.specialalbum.http.respose.RpNotes

class NotesListAp : BaseQuickAdapter<RpNotes, BaseViewHolder>(R.layout.notes_list_cell, null), OnItemClickListener {

    override fun convert(holder: BaseViewHolder, item: RpNotes) {
        holder.setText(R.id.notes_title, item.title)
        holder.setText(R.id.notes_date, item.updateTime)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the click listener and indexes straight into the adapter's
        // current data list.
        val item = data[position];
        val bundle = Bundle()
        // The detail page receives the note as a serializable value stored under the key
        // "RpNotes".
        bundle.putSerializable("RpNotes", item)
        context.startPage(NotesDetailAc::class.java, bundle)
    }


    init {
        setOnItemClickListener(this)
    }

}
