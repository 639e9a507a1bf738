/*
 * Renders each RpImage through GlideUtils and handles taps on its own items. A click opens
 * VideoPlayerAc with the item's URL. A long click opens an action sheet to set the image as the
 * folder cover, save it locally or delete it. The sheet actions call back into the hosting
 * activity, which must be an AppCompatActivity, and a VideoDetailAc for the save and delete
 * actions, or the casts throw. Network calls run on IO threads and deliver results on the main
 * thread.
 */
package com.garmevex.specialalbum.ui.video

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garmevex.specialalbum.R
import com.garmevex.specialalbum.globe.startPage
import com.garmevex.specialalbum.http.RequestApi
import com.garmevex.specialalbum.http.respose.BaseRespose
import com.garmevex.specialalbum.http.respose.RpImage
import com.garmevex.specialalbum.ui.view.ActionSheetDialog
import com.garmevex.specialalbum.util.GlideUtils
import com.garmevex.specialalbum.util.PermissionUtils
import com.garmevex.specialalbum.util.ToastyUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class VideoDetailListAp : BaseQuickAdapter<RpImage, BaseViewHolder>(R.layout.video_detail_cell),
    OnItemLongClickListener, OnItemClickListener {

    /**
     * The adapter registers itself as its own listener, so item taps reach the overrides below. A
     * later outside call to setOnItemClickListener would replace it.
     */
    init {
        setOnItemClickListener(this)
        setOnItemLongClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: RpImage) {
        GlideUtils.loadingImage(context, item.url, holder.getView<ImageView>(R.id.image_icon_view))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val rpImage = data[position]
        val bundle = Bundle()
        // VideoPlayerAc is expected to read the media address under the "url" key.
        bundle.putString("url",rpImage.url)
        context.startPage(VideoPlayerAc::class.java, bundle)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val rpImage = data[position]

        ActionSheetDialog(context)
            .builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem("设为封面", ActionSheetDialog.SheetItemColor.Black,
                ActionSheetDialog.OnSheetItemClickListener {
                    val map = mutableMapOf<String,String>()
                    // The cover update sends the image's folderId, not its own id, with its URL as
                    // the new folder logo, and the map is wrapped by getMapBody.
                    map["id"] = rpImage.folderId.toString()
                    map["logo"] = rpImage.url
                    RequestApi.init().editFolder(RequestApi.getMapBody(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { respose: BaseRespose<Any?> ->
                                if (respose.success) {

                                    // On success the hosting activity is finished, so the user
                                    // leaves this screen after the cover changes.
                                    ToastyUtil.normalToast(context,"设置成功")
                                    (context as AppCompatActivity).finish()
                                } else {
                                    ToastyUtil.normalToast(context,respose.message)

                                }
                            }
                        ) { throwable: Throwable ->
                            ToastyUtil.errorToast(context,"请求异常")
                        }
                })
            .addSheetItem("保存本地",ActionSheetDialog.SheetItemColor.Black,
                ActionSheetDialog.OnSheetItemClickListener {
                    // Write permission on external storage is requested first. The download starts
                    // only when permission is granted, and a denial does nothing.
                    PermissionUtils.requestPermission(
                        context as AppCompatActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        object : PermissionUtils.PermissionBlock {
                            override fun finishBlock(isAllow: Boolean) {
                                if(isAllow) {
                                    (context as VideoDetailAc).downLoadVideo(rpImage.url)
                                }
                            }
                        }
                    )

                })
            .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Black,
                ActionSheetDialog.OnSheetItemClickListener {
                    val map = mutableMapOf<String,String>()
                    map["id"] = rpImage.id.toString()
                    // Deletion sends the image's own id as a plain map, without getMapBody. On
                    // success the activity resets pageNo to 1 and reloads, so the list no longer
                    // shows the removed item.
                    RequestApi.init().deleteFile(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { respose: BaseRespose<Any?> ->
                                if (respose.success) {
                                    (context as VideoDetailAc).pageNo = 1
                                    (context as VideoDetailAc).getListData()

                                } else {
                                    ToastyUtil.normalToast(context,respose.message)
                                }
                            }
                        ) { throwable: Throwable ->
                            ToastyUtil.errorToast(context,"请求异常")
                        }
                }).show()


        // Returning true consumes the long press, so it does not also fire onItemClick.
        return true
    }
}
