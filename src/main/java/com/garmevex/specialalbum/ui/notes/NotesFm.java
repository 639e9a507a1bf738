/*
 * Paged note list that loads through NotesVM and renders with NotesListAp. The fragment tracks the
 * current page in pageNo. Refresh, resume, a successful delete and a login event reset it to 1,
 * load-more increments it, and fetchData requests that page only when a token is stored.
 * Long-pressing a row offers deletion, and the add button opens NotesDetailAc. Logout and
 * account-cancel events from MyObservable empty the adapter directly, without a request.
 */
package com.garmevex.specialalbum.ui.notes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.NotesFmBinding;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpNotes;
import com.garmevex.specialalbum.ui.base.AbsBaseFm;
import com.garmevex.specialalbum.ui.view.ActionSheetDialog;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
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

public class NotesFm extends AbsBaseFm implements OnItemLongClickListener, Observer {

    NotesFmBinding binding;
    NotesVM viewModel;
    NotesListAp listAp = new NotesListAp();
    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = NotesFmBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initViewModel() {

        // Scoped to this fragment, so the view model and its accumulated notesList live as long as
        // the fragment does.
        viewModel = new ViewModelProvider(this).get(NotesVM.class);
        viewModel.getListData().observe(this, new androidx.lifecycle.Observer<List<RpNotes>>() {
            @Override
            public void onChanged(List<RpNotes> rpNotes) {
                // notifyDataSetChanged forces a full redraw on every update, including updates
                // where a later page was appended to the existing rows.
                listAp.setNewInstance(rpNotes);
                listAp.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches from page 1 on every resume, so edits made in NotesDetailAc show up on return.
        pageNo = 1;
        fetchData();
    }

    @Override
    public void initView() {
        if (this instanceof Observer) {
            // Registers for the login, logout and account-cancel events handled in update.
            MyObservable.getInstance().addObserver(this);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvListView.setLayoutManager(manager);
        binding.rvListView.setAdapter(listAp);
        // Shown while the adapter has no rows, for example before login or after a logout clears
        // the list.
        listAp.setEmptyView(R.layout.view_no_data);
        listAp.setOnItemLongClickListener(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when data arrives, and the request
                // then completes in the background.
                binding.refreshLayout.finishRefresh();
                pageNo = 1;
                fetchData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishLoadMore();

                // Example: after page 1 has loaded, one pull-up requests page 2, and NotesVM
                // appends those records instead of replacing the list because pageNo is not 1.
                pageNo += 1;
                fetchData();
            }
        });
        binding.addFileBtn.setOnClickListener(view -> {
            if (isLogin()) {
                startPage(NotesDetailAc.class, null);
            }
        });
    }

    /**
     * Without a stored token no request is made and the list keeps what it already shows. Every
     * caller sets or advances pageNo before calling this.
     */
    public void fetchData() {
        if (!TextUtils.isEmpty(SingleData.getInstance().getToken())) {
            viewModel.fetchListData(requireContext(), pageNo);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        // The note is deleted by its id. On success the list is fetched again from page 1.
        RpNotes rpNotes = listAp.getItem(position);
        new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Black
                        , new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Map<String,String> map = new HashMap<>();
                                // The id is turned into a string because the request map holds
                                // only strings.
                                map.put("id",String.valueOf(rpNotes.getId()));
                                RequestApi.init().deleteNotes(map)
                                        .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getParentFragmentManager()))
                                        .subscribe(new Consumer<BaseRespose<Object>>() {
                                            @Override
                                            public void accept(BaseRespose<Object> respose) throws Throwable {
                                                if (respose.getSuccess()) {
                                                    pageNo = 1;
                                                    fetchData();
                                                } else {
                                                    ToastyUtil.normalToast(getContext(), respose.getMessage());
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Throwable {
                                                ToastyUtil.normalToast(getContext(), "请求异常");
                                            }
                                        });
                            }
                        })
                .show();
        //删除
        return true;
    }
    @Override
    public void update(Observable observable, Object o) {
        // Each event is matched by comparing the string form of o with a MyObservable constant,
        // and any other value is ignored.
        if (!TextUtils.isEmpty(o.toString()) && o.toString().equals(MyObservable.Login_Success)) {
            //登录成功
            if (isAdded()) {
                pageNo = 1;
                fetchData();
            }
        } else if (!TextUtils.isEmpty(o.toString()) && o.toString().equals(MyObservable.Exit_Account)) {
            //退出登录

            listAp.setNewInstance(new ArrayList<RpNotes>());
        } else if (!TextUtils.isEmpty(o.toString()) && o.toString().equals(MyObservable.Cancel_Account)) {
            //注销账号

            listAp.setNewInstance(new ArrayList<RpNotes>());
        }
    }



    @Override
    public void initData() {

    }
}
