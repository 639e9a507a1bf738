/*
 * Shows the images of one folder, named by the "folderId" extra, as a paged three-column grid and
 * uploads gallery picks into that folder. getListData asks for 15 records per page using the
 * inherited pageNo. Page 1 replaces the contents of rpImageList and later pages are appended to
 * it; rpImageList is the list handed to listAp in initView. Pull-to-refresh, onResume and a
 * successful upload reload from page 1, and load-more advances the page. Adding images runs
 * through a PermissionX request, then PictureSelector with Luban compression, then a single
 * multipart upload, and tapping a cell opens BrowseImageAc.
 */
package com.garmevex.specialalbum.ui.image;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.ImageDetailAcBinding;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.ListResponse;
import com.garmevex.specialalbum.http.respose.RpImage;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.browse.BrowseImageAc;
import com.garmevex.specialalbum.ui.memory.MemoryCardAc;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
import com.garmevex.specialalbum.ui.vip.VipAc;
import com.garmevex.specialalbum.util.GlideEngine;
import com.garmevex.specialalbum.util.RxAndroidHelp;
import com.garmevex.specialalbum.util.ToastyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class ImageDetailAc extends AbsBaseAc implements OnItemClickListener {
    ImageDetailAcBinding binding;

    /**
     * Upper limit on images chosen in one gallery session. It is passed to setMaxSelectNum.
     */
    private static final int pic_max_num = 6;

    /**
     * Sent both as a query value in the list request and as a form field in uploads.
     */
    private String folderId;
    private String eventType;
    ImageDetailListAp listAp = new ImageDetailListAp();
    /**
     * Backing data of the grid. The whole list is also put into the bundle that opens the image
     * browser.
     */
    private List<RpImage> rpImageList = new ArrayList<>();

    /**
     * Paths of the current pick only. It is cleared on each picker result.
     */
    List<String> imageList = new ArrayList<>();


    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = ImageDetailAcBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
        // All three permissions are requested together. The gallery opens only when every one is
        // granted; otherwise a toast lists the denied ones.
        binding.addBtn.setOnClickListener(view -> PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        SelectPicture();
                    } else {
                        Toast.makeText(this, "These permissions are denied: " + deniedList, Toast.LENGTH_LONG).show();
                    }
                }));

        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        binding.rvListView.setLayoutManager(manager);
        binding.rvListView.setAdapter(listAp);
        // This layout is shown in place of the grid when the adapter holds no items.
        listAp.setEmptyView(R.layout.view_no_data);
        listAp.setOnItemClickListener(this);
        listAp.setNewInstance(rpImageList);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getListData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, and the error handler lowers it
                // again if that request fails.
                pageNo++;
                getListData();
            }
        });
    }

    @Override
    public void initData() {
        folderId = getIntent().getExtras().getString("folderId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes back to the front, for example after browsing or
        // picking, from page 1.
        pageNo = 1;
        getListData();
    }


    public void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("folderId", folderId);
        // Every parameter is sent as a string, and the page size is fixed at 15.
        map.put("pageSize", "15");
        map.put("pageNo", String.valueOf(pageNo));
        RequestApi.init().fileList(map).compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager())).subscribe(new Consumer<ListResponse<RpImage>>() {
            @Override
            public void accept(ListResponse<RpImage> rpListResponse) throws Throwable {
                // Both indicators are stopped whatever started the request, because this method
                // serves refresh, load-more and onResume alike.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (rpListResponse.getSuccess()) {
                    // Page 1 replaces the contents and later pages append. For example, after two
                    // pages the grid holds 30 items, and a refresh brings it back to the first 15
                    // returned.
                    if (pageNo == 1) {
                        rpImageList.clear();
                    }
                    rpImageList.addAll(rpListResponse.getResult().getRecords());
                    listAp.notifyDataSetChanged();
                } else {
                    ToastyUtil.normalToast(ImageDetailAc.this, rpListResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // The indicators stop, and a page that did not come is asked for again next time.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The guard keeps pageNo from going below 1. For example, a load-more that raised
                // pageNo to 3 and then failed sets it back to 2, so the next load-more asks for 3
                // again.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastyUtil.errorToast(ImageDetailAc.this, "请求异常");
            }
        });
    }


    protected void SelectPicture() {
        // The gallery shows images only, allows at most pic_max_num picks, loads previews with
        // Glide and compresses the picks with the engine below.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(pic_max_num).setCompressEngine(new CompressFileEngine() {
            @Override
            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                // ignoreBy(100) makes Luban leave files under 100 KB as they are.
                Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (null != call) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (null != call) {
                            // A null result tells the picker that this source has no compressed
                            // copy.
                            call.onCallback(source, null);
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                }).launch();
            }
        }).setImageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // 只上传本次选择的图片
                imageList.clear();
                for (LocalMedia media : result) {
                    // Uploads the compressed path produced by the engine above, or the original
                    // file when its compression failed.
                    imageList.add(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath());
                }
                // All picked files go up in one request, not one request per file.
                uploadMoreFile(imageList);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Uploads a single file with the same response handling as uploadMoreFile. It sends nothing
     * when the path is null or empty.
     */
    private void uploadFile(String filePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // 添加其他表单字段和文件
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), fileBody);
            builder.addPart(MultipartBody.Part.createFormData("folderId", folderId));

            RequestApi.init().uploadFile(builder.build().parts()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseRespose<Object>>() {
                @Override
                public void accept(BaseRespose<Object> response) throws Throwable {
                    // Code 200 reloads from page 1 so the new image appears. Codes 4011 and 4012
                    // open VipAc and MemoryCardAc. Any other code shows the server's message.
                    if (response.getCode() == 200) {
                        pageNo = 1;
                        getListData();
                    } else if (response.getCode() == 4011) {
                        startPage(VipAc.class, null);
                    } else if (response.getCode() == 4012) {
                        startPage(MemoryCardAc.class, null);
                    } else {
                        ToastyUtil.normalToast(ImageDetailAc.this, response.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                    ToastyUtil.errorToast(ImageDetailAc.this, "请求异常");
                }
            });
        }
    }

    private void uploadMoreFile(List<String> pathList) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Each path becomes its own part, and all of them use the same "file" field name.
        for (String s : pathList) {
            File file = new File(s);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), fileBody);
        }
        // The folder id is added once, after all the file parts.
        builder.addPart(MultipartBody.Part.createFormData("folderId", folderId));
        // The request runs on the IO scheduler and the results come back on the main thread, so
        // the handlers can update the UI. Unlike getListData, this call shows no loading window.
        RequestApi.init().uploadMultipart(builder.build().parts()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseRespose<Object>>() {
            @Override
            public void accept(BaseRespose<Object> response) throws Throwable {
                if (response.getCode() == 200) {
                    pageNo = 1;
                    getListData();
                } else if (response.getCode() == 4011) {
                    startPage(VipAc.class, null);
                } else if (response.getCode() == 4012) {
                    startPage(MemoryCardAc.class, null);
                } else {
                    ToastyUtil.normalToast(ImageDetailAc.this, response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                ToastyUtil.errorToast(ImageDetailAc.this, "请求异常");
            }
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        clickBrowseImage(position);
    }

    private void clickBrowseImage(int position) {
        Bundle bundle = new Bundle();
        // The browser receives the whole list and the tapped index. The index is sent as a string,
        // so the receiving screen has to parse it.
        bundle.putSerializable("RpImageList", (Serializable) rpImageList);
        bundle.putString("Position", String.valueOf(position));
        startPage(BrowseImageAc.class, bundle);
    }
}
