/*
 * Shows the signed-in user's video folders in a two-column grid and lets them create, rename,
 * delete, lock or unlock a folder, or open one. Loading goes through VideoVM: fetchData passes the
 * current page number to fetchListData, and each list the view model posts replaces the adapter's
 * contents. Pull-to-refresh and every successful add, rename or delete reset the page to 1, while
 * load-more advances it, so the view model either restarts or extends its list. Login, logout and
 * account-cancel events arrive through MyObservable in update, which refetches or empties the
 * grid. The privacy password held by SingleData both locks and unlocks folders.
 */
package com.garmevex.specialalbum.ui.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.VideoFmBinding;
import com.garmevex.specialalbum.enums.FolderType;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpFolder;
import com.garmevex.specialalbum.ui.base.AbsBaseFm;
import com.garmevex.specialalbum.ui.password.DefaultPWAc;
import com.garmevex.specialalbum.ui.view.ActionSheetDialog;
import com.garmevex.specialalbum.ui.view.EditAlertDialog;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
import com.garmevex.specialalbum.ui.view.LogoutAlertDialog;
import com.garmevex.specialalbum.ui.view.ViewAddFolderDialog;
import com.garmevex.specialalbum.util.MyObservable;
import com.garmevex.specialalbum.util.RxAndroidHelp;
import com.garmevex.specialalbum.util.ToastyUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as its own adapter click listener and as a java.util Observer, so item clicks and account
 * events all land in methods of this class.
 */
public class VideoFm extends AbsBaseFm implements OnItemClickListener, OnItemChildClickListener, Observer {

    VideoFmBinding binding;
    VideoVM viewModel;
    /**
     * Created with the fragment so that initViewModel can attach listeners before initView hands
     * the adapter to the RecyclerView.
     */
    VideoListAp listAp = new VideoListAp();

    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = VideoFmBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void initViewModel() {
        if (this instanceof Observer) {
            // Registers for the account broadcasts that update handles.
            MyObservable.getInstance().addObserver(this);
        }
        viewModel = new ViewModelProvider(this).get(VideoVM.class);
        // Observed with the fragment as lifecycle owner, so updates arrive only while it is at
        // least started; each update swaps the whole list into the adapter.
        viewModel.getListData().observe(this, new androidx.lifecycle.Observer<List<RpFolder>>() {
            @Override
            public void onChanged(List<RpFolder> rpFolders) {
                listAp.setNewInstance(rpFolders);
                listAp.notifyDataSetChanged();
            }
        });

        listAp.setOnItemClickListener(this);
        listAp.setOnItemChildClickListener(this);
        // Only views registered here produce onItemChildClick calls, which is why that method
        // checks only folder_edit.
        listAp.addChildClickViewIds(R.id.folder_edit);
    }


    @Override
    public void initView() {
        binding.addFileBtn.setOnClickListener(view -> {
            if (isLogin()) {
                // Type 1 means create, so no folder is passed.
                processFolderName(1, null);
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        binding.rvListView.setLayoutManager(gridLayoutManager);
        binding.rvListView.setAdapter(listAp);
        // Shown by the adapter whenever its list is empty, including after a logout empties it.
        listAp.setEmptyView(R.layout.view_no_data);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when the request ends, so it never
                // waits on the network.
                binding.refreshLayout.finishRefresh();
                // Page 1 makes VideoVM clear its accumulated list before adding the new records.
                pageNo = 1;
                fetchData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.refreshLayout.finishLoadMore();
                // Later pages are appended: after pages 1 and 2 the grid shows the records of both
                // pages.
                pageNo++;
                fetchData();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes. fetchData does nothing while there
        // is no token.
        pageNo = 1;
        fetchData();
    }

    /**
     * Type 1 creates a folder from the entered name, and type 2 renames rpFolder, which must then
     * be non-null; any other type sends nothing.
     */
    private void processFolderName(int type, RpFolder rpFolder) {
        ViewAddFolderDialog editFolderDialog = new ViewAddFolderDialog(requireContext())
                .setAlertTitle("创建视频相册");

        editFolderDialog.setOnSelectListenter(new ViewAddFolderDialog.OnSelectListenter() {
            @Override
            public void clickSave(String name) {
                if (type == 1) {
                    addFolder(name);
                } else if (type == 2) {
                    // The new name is written into the adapter's own folder object, and then the
                    // whole object is sent as the edit body.
                    rpFolder.setName(name);
                    editFolder(rpFolder);

                }
            }
        });
        editFolderDialog.builder()
                .show();
    }

    /**
     * Creates a folder of the video type. On success the list reloads from page 1 so the new
     * folder appears; otherwise the server's message is shown.
     */
    private void addFolder(String name) {
        if (!isLogin()) return;
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("type", String.valueOf(FolderType.Video_Type.getValue()));
        // RequestApi.getMapBody builds the body from the map, and the RxAndroidHelp.turn
        // transform, given the loading window and the parent fragment manager, is applied before
        // subscribing.
        RequestApi.init().addFolder(RequestApi.getMapBody(map))
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getParentFragmentManager()))
                .subscribe(new Consumer<BaseRespose<Object>>() {
                    @Override
                    public void accept(BaseRespose<Object> response) throws Throwable {
                        if (response.getSuccess()) {
                            pageNo = 1;
                            fetchData();
                        } else {
                            ToastyUtil.normalToast(requireContext(), response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(requireContext(), "请求异常");
                    }
                });
    }

    /**
     * Deletes by id. Unlike addFolder, the map is passed as is rather than as a request body.
     * Success reloads page 1.
     */
    private void deleteFolder(int id) {
        if (!isLogin()) return;
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        RequestApi.init().deleteFolder(map)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getParentFragmentManager()))
                .subscribe(new Consumer<BaseRespose<Object>>() {
                    @Override
                    public void accept(BaseRespose<Object> response) throws Throwable {
                        if (response.getSuccess()) {
                            pageNo = 1;
                            fetchData();
                        } else {
                            ToastyUtil.normalToast(requireContext(), response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(requireContext(), "请求异常");
                    }
                });
    }

    /**
     * Sends the full folder, including any changed name or password, as the edit body; rename and
     * both privacy toggles use it.
     */
    private void editFolder(RpFolder rpFolder) {
        if (!isLogin()) return;
        RequestApi.init().editFolder(RequestApi.getObjectBody(rpFolder))
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getParentFragmentManager()))
                .subscribe(new Consumer<BaseRespose<Object>>() {
                    @Override
                    public void accept(BaseRespose<Object> response) throws Throwable {
                        if (response.getSuccess()) {
                            pageNo = 1;
                            fetchData();
                        } else {
                            ToastyUtil.normalToast(requireContext(), response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(requireContext(), "请求异常");
                    }
                });
    }

    /**
     * Without a token nothing is requested and the grid keeps what it shows; the folder type is
     * always the video type.
     */
    private void fetchData() {
        if (!TextUtils.isEmpty(SingleData.getInstance().getToken())) {
            viewModel.fetchListData(FolderType.Video_Type.getValue(), pageNo, requireContext());
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.folder_edit) {
            RpFolder rpFolder = listAp.getItem(position);
            // A folder with a non-empty password counts as private, so the first action offers to
            // make it ordinary, and an ordinary folder is offered the reverse.
            String title = !TextUtils.isEmpty(rpFolder.getPassword()) ? "设为普通相册" : "设为私密相册";
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(requireContext())
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(title, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Toggling needs the privacy password from SingleData; if none is set,
                            // the user is offered the password setup screen instead.
                            if (!TextUtils.isEmpty(SingleData.getInstance().getIsSetInitPW())) {
                                setFolderPassword(rpFolder);
                            } else {
                                LogoutAlertDialog logoutAlertDialog = new LogoutAlertDialog(getContext())
                                        .builder()
                                        .setTitle("提示")
                                        .setMsg("请先设置隐私密码")
                                        .setLeftButton("取消", v -> {
                                        })
                                        .setRightButton("确定", v -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("EventType", "SetPW");
                                            startPage(DefaultPWAc.class, bundle);
                                        });
                                logoutAlertDialog.show();
                            }
                        }
                    })
                    .addSheetItem("重命名", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            processFolderName(2, rpFolder);
                        }
                    })
                    .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            confirmDeleteFolder(rpFolder);
                        }
                    });
            actionSheetDialog.show();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Private folders require the privacy password before the detail screen opens; ordinary
        // folders open directly.
        RpFolder folder = listAp.getItem(position);
        if (!TextUtils.isEmpty(folder.getPassword())) {
            // A one-element array lets the input listener lambda store the latest text while the
            // save lambda reads it.
            final String[] editText = {""};
            new EditAlertDialog(getContext())
                    .builder()
                    .setTitle("提示")
                    .setUserIdTitle("密码:", "请输入相册密码")
                    .setUserIdInputListenter(s -> editText[0] = s)
                    .setSaveButton("确定", dialog -> {
                        // The entry is compared with the privacy password from SingleData, the
                        // value setFolderPassword stores when locking, not with the folder's own
                        // field.
                        if (SingleData.getInstance().getIsSetInitPW().equals(editText[0])) {
                            dialog.clickDismiss();
                            Bundle bundle = new Bundle();
                            // Both branches pass the same extras: EventType 2 and the folder id as
                            // a string.
                            bundle.putString("EventType", "2");
                            bundle.putString("folderId", String.valueOf(folder.getId()));
                            startPage(VideoDetailAc.class, bundle);
                        } else {
                            ToastyUtil.normalToast(getContext(), "密码不正确");
                        }
                    })
                    .show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "2");
            bundle.putString("folderId", String.valueOf(folder.getId()));
            startPage(VideoDetailAc.class, bundle);
        }
    }

    /**
     * Asks for confirmation; only the right button deletes.
     */
    private void confirmDeleteFolder(RpFolder rpFolder) {
        LogoutAlertDialog logoutAlertDialog = new LogoutAlertDialog(getContext())
                .builder()
                .setTitle("提示")
                .setMsg("确定删除?")
                .setLeftButton("取消", v -> {
                })
                .setRightButton("确定", v -> {
                    deleteFolder(rpFolder.getId());
                });
        logoutAlertDialog.show();
    }

    /**
     * A locked folder needs the privacy password entered again before its password is cleared; an
     * unlocked folder is locked at once by copying the privacy password into it.
     */
    private void setFolderPassword(RpFolder rpFolder) {
        final String[] editText = {""};
        if (!TextUtils.isEmpty(rpFolder.getPassword())) {
            new EditAlertDialog(getContext())
                    .builder()
                    .setTitle("修改相册权限")
                    .setUserIdTitle("密码:", "请输入隐私密码")
                    .setUserIdInputListenter(s -> editText[0] = s)
                    .setSaveButton("确定", dialog -> {
                        if (SingleData.getInstance().getIsSetInitPW().equals(editText[0])) {
                            dialog.clickDismiss();
                            // An empty password marks the folder as ordinary in the edit that
                            // follows.
                            rpFolder.setPassword("");
                            editFolder(rpFolder);
                        } else {
                            ToastyUtil.normalToast(getContext(), "隐私密码不正确");
                        }
                    })
                    .show();
        } else {
            rpFolder.setPassword(SingleData.getInstance().getIsSetInitPW());
            editFolder(rpFolder);
        }

    }


    /**
     * Handles MyObservable broadcasts by comparing the argument's text with its constants.
     */
    @Override
    public void update(Observable o, Object arg) {
        // On login the list reloads from page 1 only if the fragment is attached, because
        // fetchData calls requireContext, which throws when the fragment is detached. On logout or
        // account cancellation only the adapter is emptied; VideoVM's own list is replaced at the
        // next page-1 fetch.
        if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals(MyObservable.Login_Success)) {
            //登录
            if (isAdded()) {
                pageNo = 1;
                fetchData();
            }
        } else if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals(MyObservable.Exit_Account)) {
            //退出账户
            listAp.setNewInstance(new ArrayList());
        } else if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals(MyObservable.Cancel_Account)) {
            //注销账户
            listAp.setNewInstance(new ArrayList());
        }
    }
}
