/*
 * Shows the files of one folder in a paged three-column grid and lets the user add a video to that
 * folder. initData reads folderId and loads page 1. Pull-to-refresh resets pageNo to 1, and
 * load-more raises it; getListData clears the shared list on page 1 and appends on later pages.
 * The add button asks for camera, audio and storage permissions and then opens a single-video
 * picker. The picked file is re-encoded on a worker thread into the cache directory and uploaded
 * as multipart, and a reply of 200 reloads from page 1. Helpers download an image or a video and
 * save it to the gallery.
 */
package com.garmevex.specialalbum.ui.video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.VideoDetailAcBinding;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.ListResponse;
import com.garmevex.specialalbum.http.respose.RpImage;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.memory.MemoryCardAc;
import com.garmevex.specialalbum.ui.vip.VipAc;
import com.garmevex.specialalbum.util.GlideEngine;
import com.garmevex.specialalbum.util.ToastyUtil;
import com.garmevex.specialalbum.util.saveimageandvideo.AndroidDownloadManager;
import com.garmevex.specialalbum.util.saveimageandvideo.AndroidDownloadManagerListener;
import com.garmevex.specialalbum.util.saveimageandvideo.MyFileUtils;
import com.hw.videoprocessor.VideoProcessor;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class VideoDetailAc extends AbsBaseAc {

    VideoDetailAcBinding binding;
    VideoDetailListAp listAp = new VideoDetailListAp();

    /**
     * getListData changes this list in place and then notifies the adapter, relying on the adapter
     * reading from the list it was given by setNewInstance.
     */
    private List<RpImage> rpImageList = new ArrayList<>();
    /**
     * Sent with both the list request and the upload, so every page and every new file belong to
     * the same folder.
     */
    private String folderId;
    private String eventType;
    /**
     * Set back to true when a download finishes or fails.
     */
    private boolean flag = true;

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = VideoDetailAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
        binding.addBtn.setOnClickListener(view -> {
            // The picker opens only when all three permissions are granted; otherwise a toast
            // names the denied ones.
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        SelectPicture();
                    } else {
                        Toast.makeText(this, "These permissions are denied: " + deniedList, Toast.LENGTH_LONG).show();
                    }
                });
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.rvListView.setLayoutManager(gridLayoutManager);
        binding.rvListView.setAdapter(listAp);
        // The no-data layout shows while the list is empty.
        listAp.setEmptyView(R.layout.view_no_data);
        // Hands over rpImageList itself and not a copy, so later changes to the list show up after
        // a notify.
        listAp.setNewInstance(rpImageList);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getListData clear the old rows before adding the new ones.
                pageNo = 1;
                getListData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the error consumer lowers it again, so the failed
                // page is asked for again on the next load-more.
                pageNo++;
                getListData();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Expects to be started with extras, because getExtras is used without a check; folderId
        // is sent exactly as it was passed.
        folderId = bundle.getString("folderId");
        getListData();
    }


    public void getListData() {
        // The overlay appears for every list load, and both consumers hide it again.
        binding.dialogView.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<>();
        param.put("folderId", folderId);
        param.put("pageSize", "15");
        // The paging fields go to the server as strings; pageNo 3 asks for the third page of 15.
        param.put("pageNo", String.valueOf(pageNo));
        RequestApi.init().fileList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ListResponse<RpImage>>() {
                @Override
                public void accept(ListResponse<RpImage> rpBaseRespose) throws Throwable {
                    // Both indicators are stopped whichever one started the load.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (rpBaseRespose.getSuccess()) {
                        hideProcess();
                        // Page 1 replaces the contents and later pages append; after a refresh and
                        // one load-more, the list holds page 1 followed by page 2.
                        if (pageNo == 1) {
                            rpImageList.clear();
                        }
                        rpImageList.addAll(rpBaseRespose.getResult().getRecords());
                        listAp.notifyDataSetChanged();
                    } else {
                        hideProcess();
                        ToastyUtil.normalToast(VideoDetailAc.this, rpBaseRespose.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                    // The indicators stop, and a page that did not come is asked for again next
                    // time.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    hideProcess();
                    ToastyUtil.errorToast(VideoDetailAc.this, "请求异常");
                }
            });
    }

    protected void SelectPicture() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setMaxSelectNum(1)//最多选择数量
            .setCompressEngine(new CompressFileEngine() {
                @Override
                public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                    // The picker's compress hook runs Luban on the chosen sources; a success
                    // returns the new path for each source, and an error returns null for that
                    // source.
                    Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            // The callback may be null, so each result is passed on only when it
                            // is present.
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();
                }
            })
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                public void onResult(ArrayList<LocalMedia> result) {
                    // The real filesystem path is needed because processVideoFile builds a File
                    // from it and passes it to VideoProcessor as the input.
                    String localPath = result.get(0).getRealPath();
                    processVideoFile(localPath);
                }

                public void onCancel() {
                }
            });
    }

    // 选择完成后的视频压缩处理
    private void processVideoFile(String selectedVideoPath) {
        File tempFile = new File(selectedVideoPath);
        Log.e("压缩前", String.valueOf(tempFile.length()));
        // 显示提示视图
        binding.dialogView.setVisibility(View.VISIBLE);

        // The "movie" folder in the cache directory is created if missing; the result of mkdirs is
        // not checked.
        File tempDir = new File(getCacheDir(), "movie/");
        tempDir.mkdirs();
        String outFileName = "revert_video";
        File out = new File(tempDir, outFileName + ".mp4");
        int i = new Random(1000).nextInt();
        // If revert_video.mp4 already exists, the loop tries "revert_video" followed by the
        // numbers i+1, i+2 and so on, stopping at the first name not taken.
        while (out.exists()) {
            i++;
            out = new File(tempDir, outFileName + i + ".mp4");
        }
        String outFilePath = out.getAbsolutePath();
        //压缩视频操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Any exception clears ok, including Integer.parseInt failing when a metadata key
                // returns null.
                boolean ok = true;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(VideoDetailAc.this, Uri.fromFile(tempFile));
                    int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    retriever.release();
                    // For example, a 1920x1080 source at 10,000,000 bps is written as 960x540 at
                    // 1,000,000 bps.
                    int outWidth = width / 2;
                    int outHeight = height / 2;
                    bitrate = bitrate / 10;
                    //压缩到缓存目录：宽高减半，码率降为十分之一，帧率20
                    VideoProcessor.processor(VideoDetailAc.this)
                        .input(selectedVideoPath).output(outFilePath)
                        .outWidth(outWidth)
                        .outHeight(outHeight)
                        .bitrate(bitrate)
                        .frameRate(20)
                        .process();
                } catch (Exception e) {
                    e.printStackTrace();
                    ok = false;
                }
                if (ok) {
                    // On success the new file is uploaded, and the overlay stays up until the
                    // upload ends.
                    runOnUiThread(() -> {
                        // 上传压缩后的视频
                        startUploadFileRequest(outFilePath);
                    });
                } else {
                    runOnUiThread(() -> {
                        // 压缩失败，仅隐藏提示视图
                        hideProcess();
                    });
                }
            }
        }).start();
    }

    private void startUploadFileRequest(String outFilePath) {
        File file = new File(outFilePath);
        Log.e("压缩后", String.valueOf(file.length()));
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file part is sent with the multipart/form-data media type.
        RequestBody req = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        builder.addFormDataPart("file", file.getName(), req);
        // folderId is a plain form field beside the file, so the server files the upload under the
        // current folder.
        builder.addPart(MultipartBody.Part.createFormData("folderId", folderId));
        // The built body's parts list is passed, not the body itself.
        RequestApi.init().uploadFile(builder.build().parts())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseRespose<Object>>() {
                @Override
                public void accept(BaseRespose<Object> rpBaseRespose) throws Throwable {
                    // A 200 reply reloads from page 1 so the new file shows up; the overlay is
                    // hidden only when that reload ends.
                    if (rpBaseRespose.getCode() == 200) {
                        pageNo = 1;
                        getListData();
                    } else if (rpBaseRespose.getCode() == 4011) {
                        hideProcess();
                        startPage(VipAc.class, null);
                    } else if (rpBaseRespose.getCode() == 4012) {
                        hideProcess();
                        startPage(MemoryCardAc.class, null);
                    } else {
                        hideProcess();
                        ToastyUtil.normalToast(VideoDetailAc.this, rpBaseRespose.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                    hideProcess();
                    ToastyUtil.errorToast(VideoDetailAc.this, "请求异常");
                }
            });
    }

    private void hideProcess() {
        // INVISIBLE keeps the overlay's layout space instead of removing it.
        binding.dialogView.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs the download on a new thread; on success the file is saved through
     * MyFileUtils.saveImage and flag is set to true; on failure flag is also set to true.
     */
    private void downLoadImage(String url) {
        Toast.makeText(this, "图片正在下载", Toast.LENGTH_SHORT).show();
        new Thread(() -> new AndroidDownloadManager(VideoDetailAc.this, url).setListener(new AndroidDownloadManagerListener() {
            @Override
            public void onPrepare() {
                Log.d("downloadVideo", "onPrepare");
            }

            @Override
            public void onSuccess(String filePath) {
                Toast.makeText(VideoDetailAc.this, "图片已保存到相册", Toast.LENGTH_SHORT).show();
                MyFileUtils.saveImage(VideoDetailAc.this, new File(filePath));
                flag = true;
                Log.d("downloadVideo", "onSuccess >>>>" + filePath);
            }

            @Override
            public void onFailed(Throwable e) {
                Toast.makeText(VideoDetailAc.this, "图片下载失败，请重新下载！", Toast.LENGTH_SHORT).show();
                Log.e("downloadVideo", "onFailed", e);
                flag = true;
            }

        }).download()).start();
    }

    /**
     * 下载视频
     */
    public void downLoadVideo(String url) {
        // Same flow as downLoadImage, except that a finished file is saved through
        // MyFileUtils.saveVideo and the toasts refer to video.
        Toast.makeText(this, "视频正在下载", Toast.LENGTH_SHORT).show();
        new Thread(() -> new AndroidDownloadManager(VideoDetailAc.this, url).setListener(new AndroidDownloadManagerListener() {
            @Override
            public void onPrepare() {
                Log.d("downloadVideo", "onPrepare");
            }

            @Override
            public void onSuccess(String filePath) {
                Toast.makeText(VideoDetailAc.this, "视频已保存到相册", Toast.LENGTH_SHORT).show();
                MyFileUtils.saveVideo(VideoDetailAc.this, new File(filePath));
                flag = true;
                Log.d("downloadVideo", "onSuccess >>>>" + filePath);
            }

            @Override
            public void onFailed(Throwable e) {
                Toast.makeText(VideoDetailAc.this, "视频下载失败，请重新下载！", Toast.LENGTH_SHORT).show();
                Log.e("downloadVideo", "onFailed", e);
                flag = true;
            }

        }).download()).start();
    }

}
