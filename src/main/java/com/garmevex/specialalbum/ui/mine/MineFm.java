/*
 * Draws the account tab: the user's head image, nickname and vip state at the top, and below them
 * a list from MineVM in a four-column grid. Taps route to the account, vip, password, icon,
 * memory, web and service screens, most of them behind isLogin. Each resume either fetches the
 * user with the stored token or draws the logged-out state, and refreshMineData reads the cached
 * user and token from SingleData. Logout and account cancellation clear SingleData through confirm
 * dialogs and post MyObservable messages, which this fragment hears in update to redraw, and which
 * MainAc hears as well.
 */
package com.garmevex.specialalbum.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.MineFm2Binding;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpUser;
import com.garmevex.specialalbum.ui.activity.ServiceAc;
import com.garmevex.specialalbum.ui.activity.UserInfoAc;
import com.garmevex.specialalbum.ui.activity.WebViewAc;
import com.garmevex.specialalbum.ui.base.AbsBaseFm;
import com.garmevex.specialalbum.ui.change.ChangeIconAc;
import com.garmevex.specialalbum.ui.memory.MemoryCardAc;
import com.garmevex.specialalbum.ui.password.DefaultPWAc;
import com.garmevex.specialalbum.ui.view.EditAlertDialog;
import com.garmevex.specialalbum.ui.view.LogoutAlertDialog;
import com.garmevex.specialalbum.ui.vip.VipAc;
import com.garmevex.specialalbum.util.DataCleanManager;
import com.garmevex.specialalbum.util.GlideUtils;
import com.garmevex.specialalbum.util.MyObservable;
import com.garmevex.specialalbum.util.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MineFm extends AbsBaseFm implements OnItemClickListener, OnItemChildClickListener, Observer {
    MineFm2Binding binding;
    MineVM viewModel;
    MineAP listAp = new MineAP();
    // The user request of the last resume, dropped with the view.
    Disposable userInfoRequest;


    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = MineFm2Binding.inflate(inflater);
        return binding;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MineVM.class);
        // Each list posted by the view model replaces the adapter data; refreshMineData asks for
        // it again on every redraw.
        viewModel.mineData.observe(this, new androidx.lifecycle.Observer<List<MineBean>>() {
            @Override
            public void onChanged(List<MineBean> mineBeans) {
                listAp.setNewInstance(mineBeans);
                listAp.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        if (this instanceof Observer) {
            // Registering lets update redraw after a login, logout or account cancellation is
            // posted from anywhere in the app.
            MyObservable.getInstance().addObserver(this);
        }

        binding.userHead.setOnClickListener(view -> {
            //判断是否登录
            if (isLogin()) {
                startPage(UserInfoAc.class, null);
            }
        });
        //昵称
        binding.userName.setOnClickListener(view -> {
            //判断是否登录
            if (isLogin()) {
                startPage(UserInfoAc.class, null);
            }
        });

        binding.mineVipView.setOnClickListener(view -> {
            //判断是否登录
            if (isLogin()) {
                startPage(VipAc.class, null);
            }
        });

        listAp.setOnItemClickListener(this);
        listAp.setOnItemChildClickListener(this);
        // Child clicks are reported only for these ids, and onItemChildClick switches on the same
        // ids.
        listAp.addChildClickViewIds(
                R.id.mine_set_btn,
                R.id.layout_view1,
                R.id.layout_view2,
                R.id.layout_view3,
                R.id.layout_view4,
                R.id.mine_logout_view);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        binding.rvMineView.setLayoutManager(gridLayoutManager);
        //设置每个view显示宽度
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                listAp.getItemViewType(position);
                return 4;
            }
        });

        binding.rvMineView.setAdapter(listAp);

    }

    @Override
    public void onResume() {
        super.onResume();
       // With a token the user is fetched first and the UI redraws after the reply, from the
       // cached user when it failed; without one the logged-out state is drawn at once.
       if (!TextUtils.isEmpty(SingleData.getInstance().getToken())) {
            getUserInfo();
        }else {
            refreshMineData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing drops the reply of a request still in flight, so refreshMineData is not run
        // against a view that no longer exists.
        if (userInfoRequest != null) {
            userInfoRequest.dispose();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.mine_set_btn:
                //设置
                if (isLogin()) {
                    startPage(UserInfoAc.class, null);
                }
                break;
            case R.id.layout_view1:
                isLogin();
                break;
            case R.id.layout_view2:
                //修改密码
                if (isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EventType","ChangePW");
                    startPage(DefaultPWAc.class, bundle);
                }
                break;
            case R.id.layout_view3:
                //更换图标
                if (isLogin()) {
                    startPage(ChangeIconAc.class, null);
                }
                break;
            case R.id.layout_view4:
                //缓存清理
                long cacheSize = DataCleanManager.getCacheSizeInt(this.requireContext());
                String formatFileSize = Formatter.formatFileSize(this.requireContext(), cacheSize);
                if (cacheSize > 0) {
                    ToastyUtil.normalToast(requireContext(), "缓存清理中...");
                    DataCleanManager.clearIntExtCache(this.requireContext());
                    // The second toast comes one second later on the current thread's looper; it
                    // does not wait on anything, since the clear call has already returned.
                    new Handler().postDelayed(() -> {
                        ToastyUtil.normalToast(requireContext(), "缓存已清空,释放了" + formatFileSize);
                    }, 1000);
                } else {
                    ToastyUtil.normalToast(requireContext(), "缓存已清空");
                }
                break;
            case R.id.mine_logout_view:
                //退出登录
                exitUserAccount();
                break;

        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the user header and the list rows act on a click.
        MineBean mineBean = listAp.getData().get(position);
        int itemType = mineBean.getMItemType();
        switch (itemType) {
            case MineBean.Mine_Header:
                //用户信息点击
                if (isLogin()) {
                    startPage(UserInfoAc.class, null);
                }
                break;
            case MineBean.Mine_List:
                MineListBean mineListBean = (MineListBean) mineBean;
                // Rows are told apart by their key text, so a key must match one of these literals
                // exactly; a key that matches none does nothing.
                if (mineListBean.getKey().equals("联系客服")) {
                    // Customer service opens without a login check, and so do the two web pages
                    // below.
                    startActivity(new Intent(getContext(), ServiceAc.class));
                } else if (mineListBean.getKey().equals("云端内存")) {
                    //判断是否登录
                    if (isLogin()) {
                        startActivity(new Intent(getContext(), MemoryCardAc.class));
                    }
                } else if (mineListBean.getKey().equals("隐私政策")) {
                    String privacyUrl = SingleData.getInstance().getPrivacy_agreement();
                    // WebViewAc receives the page title and URL under the bundle keys title and
                    // web_url.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "隐私政策");
                    bundle.putString("web_url", privacyUrl);
                    startPage(WebViewAc.class, bundle);
                } else if (mineListBean.getKey().equals("用户协议")) {
                    String agreementUrl = SingleData.getInstance().getUser_agreement();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "用户协议");
                    bundle.putString("web_url", agreementUrl);
                    startPage(WebViewAc.class, bundle);
                } else if (mineListBean.getKey().equals("注销账号")) {
                    cancelUserAccount();
                } else if (mineListBean.getKey().equals("退出登录")) {
                    exitUserAccount();
                }
                break;
            default:
                break;
        }
    }

    private void getUserInfo() {
        // The call runs on an IO thread and both handlers run on the main thread, where they draw
        // the header.
        userInfoRequest = RequestApi.init().visitorLoginInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseRespose<RpUser>>() {
                    @Override
                    public void accept(BaseRespose<RpUser> rpUserBaseRespose) throws Throwable {
                        // Only a successful reply updates the cached user; either way the screen
                        // redraws.
                        if (rpUserBaseRespose.getSuccess()){
                            RpUser rpUser = rpUserBaseRespose.getResult();
                            SingleData.getInstance().setRpUser(rpUser);
                            //更新UI
                            refreshMineData();
                        }else{
                            ToastyUtil.normalToast(requireContext(),rpUserBaseRespose.getMessage());
                            refreshMineData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(requireContext(),"请求异常visitorLoginInfo");
                        refreshMineData();
                    }
                });
    }

    private void refreshMineData() {
        // The list is requested again on each redraw, before the header is filled in.
        viewModel.getMyMineData();
        RpUser rpUser = SingleData.getInstance().getRpUser();
        String token = SingleData.getInstance().getToken();
        // The header needs both a cached user and a token; if either is missing, as after logout
        // or cancellation, it falls back to the default image and the not-logged-in name.
        if (rpUser != null && !TextUtils.isEmpty(token)) {
            //用户信息赋值
            GlideUtils.loadingImage(requireContext(), rpUser.getHead(), binding.userHead);
            binding.userName.setText(rpUser.getNickname());
            // A non-empty vip id shows both the expiry text and the member icon; otherwise both
            // are hidden.
            if (!TextUtils.isEmpty(rpUser.getVipId())) {
                binding.memberValidity.setVisibility(View.VISIBLE);
                //Vip到期时间
                binding.memberValidity.setText(rpUser.getVipValidTime().substring(0, 10) + " 到期");
                binding.userMemberIcon.setVisibility(View.VISIBLE);
            } else {
                binding.memberValidity.setVisibility(View.GONE);
                binding.userMemberIcon.setVisibility(View.GONE);
            }
        } else {
            binding.memberValidity.setVisibility(View.GONE);
            binding.userMemberIcon.setVisibility(View.GONE);
            binding.userHead.setImageResource(R.drawable.icon_default);
            binding.userName.setText("未登录");
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // All three messages lead to the same redraw; any other message, such as Pay_State, is
        // ignored here.
        if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals(MyObservable.Login_Success)) {
            refreshMineData();
        } else if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals(MyObservable.Exit_Account)) {
            refreshMineData();
        } else if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals(MyObservable.Cancel_Account)) {
            //刷新个人信息界面
            refreshMineData();
        }
    }

    private void cancelUserAccount() {
        // A one-element array holds the typed text so the lambdas below can change it; it starts
        // empty, so saving without typing compares the empty string.
        final String[] result = {""};
        if (!TextUtils.isEmpty(SingleData.getInstance().getToken())) {
            //弹出输入密码弹框
            new EditAlertDialog(getContext()).builder()
                    .setTitle("注销账号")
                    .setUserIdTitle("密码:", "请输入隐私密码").setUserIdInputListenter(value -> result[0] = value)
                    .setSaveButton("确定", dialog -> {
                        //判断密码是否正确
                        if (SingleData.getInstance().getIsSetInitPW().equals(result[0])) {
                            dialog.clickDismiss();
                            //清空缓存的全部信息
                            SingleData.getInstance().cancelAccountData();
                            //刷新首页数据，刷新我的个人数据
                            MyObservable.getInstance().postMessage(MyObservable.Cancel_Account);
                        } else {
                            ToastyUtil.normalToast(getContext(), "密码不正确");
                        }
                    }).show();
        }else{
            ToastyUtil.normalToast(requireContext(), "暂未登录");
        }

    }

    private void exitUserAccount() {
        if (!TextUtils.isEmpty(SingleData.getInstance().getToken())) {
            new LogoutAlertDialog(getContext()).builder()
                    .setTitle("提示")
                    .setMsg("是否退出登录?")
                    .setLeftButton("取消", view -> {
                    })
                    .setRightButton("确定", view -> {
                        //清空缓存的全部信息
                        SingleData.getInstance().exitAccount();
                        //刷新首页数据，刷新我的个人数据
                        MyObservable.getInstance().postMessage(MyObservable.Exit_Account);
                    }).show();
        }else{
            ToastyUtil.normalToast(requireContext(), "暂未登录");
        }

    }
}
