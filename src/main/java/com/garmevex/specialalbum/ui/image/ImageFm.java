/*
 * Shows the user's image albums as a two-column grid and lets them add, rename, delete, lock or
 * unlock an album. Every list load goes through fetchData, which asks ImageVM for a page only when
 * a token is stored. The view model sends the accumulated list back through LiveData, and the
 * observer set in initViewModel passes it to the adapter. Each successful add, edit or delete
 * resets pageNo to 1 and fetches again, so the grid is rebuilt from the first page. Login events
 * from MyObservable trigger a fetch, while logout and account-cancel events blank the list.
 * Opening a locked album, or removing its lock, requires typing the privacy password kept in
 * SingleData.
 */
package com.garmevex.specialalbum.ui.image;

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
import com.garmevex.specialalbum.databinding.ImageFmBinding;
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
 * One instance handles three kinds of event: taps on an item, taps on a child view inside an item,
 * and the app-wide login broadcasts from MyObservable.
 */
public class ImageFm extends AbsBaseFm implements OnItemClickListener, OnItemChildClickListener, Observer {

    ImageFmBinding binding;
    ImageVM viewModel;
    /**
     * Created with the fragment, so it already exists when initViewModel attaches listeners to it
     * and when initView sets it on the RecyclerView.
     */
    ImageListAp listAp = new ImageListAp();

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = ImageFmBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {
        // Scoped to this fragment, so the view model and its accumulated folderList survive
        // configuration changes but are dropped with the fragment.
        viewModel = new ViewModelProvider(this).get(ImageVM.class);
        viewModel.getListData().observe(this, new androidx.lifecycle.Observer<List<RpFolder>>() {
            @Override
            public void onChanged(List<RpFolder> list) {
                // Each time, the adapter receives the view model's own list object; setNewInstance
                // replaces the adapter's data and notifyDataSetChanged forces a full redraw.
                listAp.setNewInstance(list);
                listAp.notifyDataSetChanged();
            }
        });
        listAp.setOnItemClickListener(this);
        listAp.setOnItemChildClickListener(this);
        // Only taps on the folder_edit view reach onItemChildClick; taps anywhere else on an item
        // go to onItemClick.
        listAp.addChildClickViewIds(R.id.folder_edit);
    }

    @Override
    public void initView() {

        if (this instanceof java.util.Observer) {
            MyObservable.getInstance().addObserver(this);//监听登录变化，自动刷新数据
        }

        binding.addFileBtn.setOnClickListener(v->{
            if (isLogin()) {
                // Type 1 tells processFolderName to create a new album from the entered name.
                processFolderName(1, null);
            }
        });

        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager manger = new GridLayoutManager(getContext(), 2,RecyclerView.VERTICAL,false);
        binding.rvListView.setLayoutManager(manger);
        binding.rvListView.setAdapter(listAp);
        // The adapter shows this layout whenever its data is empty, for example after a logout
        // clears the list.
        listAp.setEmptyView(R.layout.view_no_data);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts again from the first page, because fetchListData clears the accumulated
                // list only when pageNo is 1.
                pageNo = 1;
                // The spinner is stopped right away rather than when the reply arrives, because
                // fetchData returns before the request completes.
                binding.refreshLayout.finishRefresh();
                fetchData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is appended to the existing list; after pages 1 and 2 are loaded,
                // pageNo becomes 3 and page 3's records go after theirs.
                pageNo++;
                binding.refreshLayout.finishLoadMore();
                fetchData();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment becomes visible again, for example after
        // returning from ImageDetailAc or DefaultPWAc.
        pageNo = 1;
        fetchData();
    }

    /**
     * type selects what happens on save: 1 adds a folder with the entered name and ignores folder;
     * 2 renames the given folder, which must then be non-null; any other value does nothing.
     */
    private void processFolderName(int type, RpFolder folder) {
        new ViewAddFolderDialog(requireContext()).setOnSelectListenter(new ViewAddFolderDialog.OnSelectListenter() {
            @Override
            public void clickSave(String content) {
                if (type == 1) {
                    addFolder(content);
                } else if (type == 2) {
                    // The new name is written into the adapter's own RpFolder object before the
                    // request is sent, and editFolder sends that object as the request body.
                    folder.setName(content);
                    editFolder(folder);
                }
            }
        }).builder().show();
    }

    //添加相册
    private void addFolder(String name) {
        // Nothing is sent when isLogin returns false.
        if (!isLogin()) {
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("name", name);
        // Marks the new folder as an image album, the same type value that fetchData uses to
        // filter the list.
        paramMap.put("type", String.valueOf(FolderType.Image_Type.getValue()));
        // The map becomes the request body, and turn receives the shared LoadingWindow and the
        // parent fragment manager. On success the list is fetched again from page 1, so the new
        // album appears.
        RequestApi.init().addFolder(RequestApi.getMapBody(paramMap))
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getParentFragmentManager()))
                .subscribe(new Consumer<BaseRespose<Object>>() {
                    @Override
                    public void accept(BaseRespose<Object> response) throws Throwable {
                        if (response.getSuccess()) {
                            pageNo = 1;
                            fetchData();
                        } else {
                            // A failure reported by the server shows the server's message; a
                            // transport error goes to the second consumer instead.
                            ToastyUtil.normalToast(requireContext(), response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(requireContext(), "请求异常addFolder");
                    }
                });
    }

    //删除相册
    private void deleteFolder(int foldId) {
        if (!isLogin()) {
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("id", String.valueOf(foldId));
        // Unlike addFolder and editFolder, the id is passed as a plain map instead of a built
        // request body.
        RequestApi.init().deleteFolder(paramMap)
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

    //更新相册信息（名称、密码）
    private void editFolder(RpFolder folder) {
        if (!isLogin()) {
            return;
        }
        // The whole RpFolder, including its current name and password fields, is sent as the body,
        // so callers must set those fields before calling this.
        RequestApi.init().editFolder(RequestApi.getObjectBody(folder))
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

    public void fetchData() {
        // With no stored token nothing is requested, and the list keeps whatever it currently
        // shows.
        if (!TextUtils.isEmpty(SingleData.getInstance().getToken())) {
            viewModel.fetchListData(FolderType.Image_Type.getValue(), pageNo, requireContext());
        }
    }

    //相册编辑按钮点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.folder_edit) {
            RpFolder folder = listAp.getItem(position);
            // An empty password means the album is unlocked, so the first sheet item offers to
            // lock it; otherwise it offers to unlock it.
            String title = TextUtils.isEmpty(folder.getPassword()) ? "设为私密相册" : "设为普通相册";
            new ActionSheetDialog(requireContext()).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(title, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // A privacy password must exist first, because that password
                                    // is what gets stored on the folder or checked before the lock
                                    // is removed.
                                    if (!TextUtils.isEmpty(SingleData.getInstance().getIsSetInitPW())) {
                                        //添加或去除密码
                                        setFolderPassword(folder);
                                    } else {
                                        new LogoutAlertDialog(getContext()).builder()
                                                .setTitle("提示")
                                                .setMsg("请先设置隐私密码")
                                                .setLeftButton("取消", v -> {
                                                }).setRightButton("确定", v -> {
                                                    Bundle bundle = new Bundle();
                                                    // DefaultPWAc receives the extra EventType with the
                                                    // value SetPW.
                                                    bundle.putString("EventType", "SetPW");
                                                    startPage(DefaultPWAc.class, bundle);
                                                }).show();
                                    }
                                }
                            }).addSheetItem("重命名",
                            ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Type 2 renames this folder in place and then sends the edit.
                                    processFolderName(2, folder);
                                }
                            }).addSheetItem("删除", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Deletion asks for confirmation before the request is sent.
                                    confirmDeleteFolder(folder);
                                }
                            }).show();
        }
    }

    //item点击事件
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RpFolder folder = listAp.getItem(position);
        // Locked albums require the privacy password before they open; unlocked albums open
        // directly.
        if (!TextUtils.isEmpty(folder.getPassword())) {
            // A one-element array lets the input lambda store text that the save lambda reads
            // later, because lambdas can only capture effectively final locals.
            String[] pw = {""};
            new EditAlertDialog(getContext()).builder()
                    .setTitle("提示")
                    .setUserIdTitle("密码:", "请输入相册密码")
                    .setUserIdInputListenter(s -> pw[0] = s)
                    .setSaveButton("确定", dialog -> {
                        // The entry is compared with the global privacy password from SingleData,
                        // not with the folder's own password field. The dialog is dismissed only
                        // on a match.
                        if (SingleData.getInstance().getIsSetInitPW().equals(pw[0])) {
                            dialog.clickDismiss();
                            Bundle bundle = new Bundle();
                            // The folder id is passed to ImageDetailAc as a string extra named
                            // folderId.
                            bundle.putString("folderId", String.valueOf(folder.getId()));
                            startPage(ImageDetailAc.class, bundle);
                        } else {
                            ToastyUtil.normalToast(getContext(), "密码不正确");
                        }
                    }).show();

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("folderId", String.valueOf(folder.getId()));
            startPage(ImageDetailAc.class, bundle);
        }
    }

    //删除相册前确认
    private void confirmDeleteFolder(RpFolder folder) {
        new LogoutAlertDialog(getContext()).builder()
                .setTitle("提示")
                .setMsg("确定删除?")
                .setLeftButton("取消", v -> {
                })
                .setRightButton("确定", v -> deleteFolder(folder.getId())).show();
    }

    //给相册添加或去除相册密码
    private void setFolderPassword(RpFolder folder) {
        String[] pw = {""};
        // For a locked album, removing the lock requires the privacy password. An unlocked album
        // is locked with the privacy password straight away, with no prompt.
        if (!TextUtils.isEmpty(folder.getPassword())) {
            new EditAlertDialog(getContext()).builder()
                    .setTitle("修改相册权限")
                    .setUserIdTitle("密码:", "请输入隐私密码")
                    .setUserIdInputListenter(s -> pw[0] = s)
                    .setSaveButton("确定", dialog -> {
                        if (SingleData.getInstance().getIsSetInitPW().equals(pw[0])) {
                            dialog.clickDismiss();
                            // Clearing the password and sending the folder makes it an unlocked
                            // album again.
                            folder.setPassword("");
                            editFolder(folder);
                        } else {
                            ToastyUtil.normalToast(getContext(), "隐私密码不正确");
                        }
                    }).show();
        } else {
            // The folder's password is set to the current global privacy password.
            folder.setPassword(SingleData.getInstance().getIsSetInitPW());
            editFolder(folder);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // arg is compared as a string with the three MyObservable event names. A login triggers a
        // fetch only while the fragment is added, because fetchData calls requireContext.
        if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals(MyObservable.Login_Success)) {
            if (isAdded()) {
                pageNo = 1;
                fetchData();
            }
        } else if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals(MyObservable.Exit_Account)) {
            // Logout and account cancellation only empty the adapter, which then shows the empty
            // view. The view model's folderList stays as it is until the next page-1 fetch clears
            // it.
            listAp.setNewInstance(new ArrayList<>());
        } else if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals(MyObservable.Cancel_Account)) {
            listAp.setNewInstance(new ArrayList<>());
        }
    }
}
