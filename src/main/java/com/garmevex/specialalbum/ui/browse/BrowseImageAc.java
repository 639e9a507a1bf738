/*
 * Full-screen image viewer: the intent extras supply a serialized RpImage list and a start index,
 * which fill the BrowseImageAp adapter of a paged view. A tap closes the screen; a long press
 * opens an action sheet to make the image its folder's cover, save it locally after a storage
 * permission request, or delete it on the server. The two server calls share the same handling:
 * close the viewer on success, otherwise show the server message or a generic error toast.
 */
package com.garmevex.specialalbum.ui.browse;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.garmevex.specialalbum.databinding.BrowseImageAcBinding;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpImage;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.view.ActionSheetDialog;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
import com.garmevex.specialalbum.util.DonwloadSaveImg;
import com.garmevex.specialalbum.util.PermissionUtils;
import com.garmevex.specialalbum.util.RxAndroidHelp;
import com.garmevex.specialalbum.util.ToastyUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//图片全屏查看
public class BrowseImageAc extends AbsBaseAc implements OnItemClickListener, OnItemLongClickListener {

    BrowseImageAcBinding binding;
    /**
     * The list received from the extras, handed to the adapter as its data.
     */
    private List<RpImage> rpImages;
    private BrowseImageAp mAdapter = new BrowseImageAp();
    /**
     * Index of the image shown first, parsed from the extras.
     */
    private int mPosition;

    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = BrowseImageAcBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void initView() {
        // The adapter is attached empty here; initData fills it afterwards, because AbsBaseAc
        // calls initView before initData.
        binding.mBrowseView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();
        rpImages = (List<RpImage>) bundle.getSerializable("RpImageList");
        // Position arrives as a string, so "3" becomes 3; a missing or non-numeric value makes
        // Integer.valueOf throw.
        mPosition = Integer.valueOf(bundle.getString("Position"));

        // The received list becomes the adapter data and the pager is refreshed before the jump to
        // the start index.
        mAdapter.setNewInstance(rpImages);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        // false jumps straight to the page without a scroll animation; position 3 opens the fourth
        // image.
        binding.mBrowseView.setCurrentItem(mPosition, false);

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Any tap on an image closes the viewer.
        finish();
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        // Looked up by the pressed position and captured by all three sheet actions below.
        RpImage rpImage = mAdapter.getData().get(position);

        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("设为封面", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //设为封面

                        Map<String, String> map = new HashMap<String, String>();
                        // The cover edit sends the image's folder id, with the image URL as the
                        // folder logo, as a request body built from the map.
                        map.put("id", String.valueOf(rpImage.getFolderId()));
                        map.put("logo", rpImage.getUrl());

                        // The call is composed with RxAndroidHelp.turn using the loading window
                        // and support fragment manager; a successful response toasts and finishes,
                        // a failed one shows the server message.
                        RequestApi.init().editFolder(RequestApi.getMapBody(map))
                                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                                .subscribe(new Consumer<BaseRespose<Object>>() {
                                    @Override
                                    public void accept(BaseRespose<Object> response) throws Throwable {
                                        if (response.getSuccess()) {
                                            ToastyUtil.normalToast(BrowseImageAc.this, "设置成功");
                                            finish();
                                        } else {
                                            ToastyUtil.normalToast(BrowseImageAc.this, response.getMessage());

                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {
                                        ToastyUtil.errorToast(BrowseImageAc.this, "请求异常");
                                    }
                                });
                    }
                })
                .addSheetItem("保存本地", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {

                        // Saving starts only when the write storage permission is granted; a
                        // refusal does nothing.
                        PermissionUtils.requestPermission(BrowseImageAc.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionUtils.PermissionBlock() {
                            @Override
                            public void finishBlock(Boolean isAllow) {
                                if (isAllow) {
                                    DonwloadSaveImg.donwloadImg(BrowseImageAc.this, rpImage.getUrl());
                                }
                            }
                        });
                    }
                })
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //删除
                        Map<String, String> map = new HashMap<String, String>();
                        // Deletion uses the image's own id, not the folder id, and the map goes to
                        // deleteFile directly instead of as a request body.
                        map.put("id", String.valueOf(rpImage.getId()));


                        RequestApi.init().deleteFile(map)
                                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                                .subscribe(new Consumer<BaseRespose<Object>>() {
                                    @Override
                                    public void accept(BaseRespose<Object> response) throws Throwable {
                                        if (response.getSuccess()) {
                                            ToastyUtil.normalToast(BrowseImageAc.this, "删除成功");
                                            finish();
                                        } else {
                                            ToastyUtil.normalToast(BrowseImageAc.this, response.getMessage());

                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {
                                        ToastyUtil.errorToast(BrowseImageAc.this, "请求异常");
                                    }
                                });


                    }
                })
                .show();


        // Returning true consumes the long press so the tap handler does not also close the
        // viewer.
        return true;
    }
}
