/*
 * Adapter for one folder's images that also serves as its own long-press listener. A long press
 * opens an action sheet for the pressed image with three actions: set it as the folder cover
 * through editFolder, save it locally once storage write permission is granted, or delete it
 * through deleteFile. Requests run on the io scheduler and report on the main thread with toasts.
 * Its context is cast to AppCompatActivity and ImageDetailAc, so it must be hosted by that screen.
 */
package com.garmevex.specialalbum.ui.image

import android.Manifest
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.http.RequestApi
import com.garmevex.specialalbum.http.respose.BaseRespose
import com.garmevex.specialalbum.http.respose.RpImage
import com.garmevex.specialalbum.ui.view.ActionSheetDialog
import com.garmevex.specialalbum.util.DonwloadSaveImg
import com.garmevex.specialalbum.util.GlideUtils
import com.garmevex.specialalbum.util.PermissionUtils
import com.garmevex.specialalbum.util.ToastyUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.LinkedHashMap

class ImageDetailListAp : BaseQuickAdapter<RpImage, BaseViewHolder>(R.layout.image_detail_cell),
        OnItemLongClickListener {
    init {
        // Registering here means each instance handles its own long presses with no wiring
        // outside.
        setOnItemLongClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: RpImage) {
        val iconView = holder.getView<ImageView>(R.id.image_icon_view)
        GlideUtils.loadingImage(context, item.url, iconView)

    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // The item is captured when the sheet opens, and each action below works on that captured
        // item.
        val tempItem = data[position]
        ActionSheetDialog(context)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("设为封面", ActionSheetDialog.SheetItemColor.Black
                ) {
                    val params = LinkedHashMap<String, Any>()
                    // The cover edit sends the folder id as a string and the image url as logo,
                    // turned into a request body by getMapBody.
                    params["id"] = tempItem.folderId.toString()
                    params["logo"] = tempItem.url
                    RequestApi.init().editFolder(RequestApi.getMapBody(params))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ it: BaseRespose<Any?> ->
                                if (it.success) {
                                    // On success the screen finishes and returns to the previous
                                    // page instead of refreshing this list.
                                    ToastyUtil.normalToast(context, "设置成功")
                                    (context as AppCompatActivity).finish()
                                } else ToastyUtil.normalToast(context, it.message)
                            }, {
                                ToastyUtil.errorToast(context, "请求异常")
                            })
                }
                .addSheetItem("保存本地", ActionSheetDialog.SheetItemColor.Black
                ) {
                    // The download starts only when the callback reports granted; a denial does
                    // nothing.
                    PermissionUtils.requestPermission(context as AppCompatActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        if (it) {
                            DonwloadSaveImg.donwloadImg(context, tempItem.url)
                        }
                    }
                }
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Black
                ) {
                    val params = LinkedHashMap<String, String>()
                    params["id"] = tempItem.id.toString()
                    // On success the host's pageNo is set back to 1 and getListData reloads from
                    // the first page, so the deleted image drops out of the list.
                    RequestApi.init().deleteFile(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ it: BaseRespose<Any?> ->
                                if (it.success) {
                                    (context as ImageDetailAc).pageNo = 1
                                    (context as ImageDetailAc).getListData()
                                } else ToastyUtil.normalToast(context, it.message)
                            }, {
                                // Any stream error, such as a network failure, shows the same
                                // generic error toast.
                                ToastyUtil.errorToast(context, "请求异常")
                            })
                }
                .show()
        // Returning true consumes the long press.
        return true
    }

}
