/*
 * Lets the user choose a memory package and a pay method, then opens the returned payment link in
 * a browser. MemoryVM supplies both lists through LiveData; the last package is preselected, while
 * no pay method is chosen until a row is tapped. The pay button needs both choices and, when the
 * cached user has no phone, may first show a phone-binding prompt. After a successful pay request,
 * the next onResume reloads the user from the server and closes the page whatever the outcome.
 */
package com.garmevex.specialalbum.ui.memory;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garmevex.specialalbum.databinding.MemoryCardAcBinding;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpMemoryCard;
import com.garmevex.specialalbum.http.respose.RpPayBean;
import com.garmevex.specialalbum.http.respose.RpPayType;
import com.garmevex.specialalbum.http.respose.RpUser;
import com.garmevex.specialalbum.ui.activity.UserInfoAc;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
import com.garmevex.specialalbum.ui.view.ViewAlertBindingPhone;
import com.garmevex.specialalbum.ui.vip.VipPayTypeAp;
import com.garmevex.specialalbum.util.RxAndroidHelp;
import com.garmevex.specialalbum.util.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//云端内存购买页
public class MemoryCardAc extends AbsBaseAc implements OnItemClickListener {
    MemoryCardAcBinding binding;
    MemoryCardAp memoryCardAp = new MemoryCardAp();
    VipPayTypeAp payTypeAp = new VipPayTypeAp();

    MemoryVM viewModel;
    /**
     * Selected package; null until the package list arrives, and still null if that list is empty.
     */
    RpMemoryCard memoryCard = null;
    /**
     * Selected pay method; stays null until a row of the pay list is tapped.
     */
    RpPayType postPayType = null;
    /**
     * Set to "true" once a pay request succeeds; a non-empty value makes onResume refresh the user
     * and close the page.
     */
    String isPayRequest = "";

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = MemoryCardAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the browser lands here; before any successful pay request the string is
        // empty and nothing is fetched.
        if (!TextUtils.isEmpty(isPayRequest)){
            getUserInfo();
        }
    }

    @Override
    public void initData() {
        // viewModel is created in initViewModel, so that must have run before these loads start.
        viewModel.getMemberTypeData();
        viewModel.getPayTypeData();
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MemoryVM.class);
        viewModel.getMPayTypeData().observe(this, new Observer<List<RpPayType>>() {
            @Override
            public void onChanged(List<RpPayType> rpPayTypes) {
                payTypeAp.setNewInstance(rpPayTypes);
            }
        });
        viewModel.getMemoryCard().observe(this, new Observer<List<RpMemoryCard>>() {
            @Override
            public void onChanged(List<RpMemoryCard> rpMemoryCards) {
                // With N packages, index N-1 is marked selected before the data is set; for three
                // packages that is index 2. An empty list gives -1, which selects nothing and
                // leaves memoryCard null.
                memoryCardAp.setSelectIndex(rpMemoryCards.size()-1);
                memoryCardAp.setNewInstance(rpMemoryCards);
                memoryCard = rpMemoryCards.isEmpty() ? null : rpMemoryCards.get(rpMemoryCards.size()-1);//默认选择最后一个
            }
        });
    }

    @Override
    public void initView() {
        binding.tvToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.memberCardView.setLayoutManager(gridLayoutManager);
        binding.memberCardView.setAdapter(memoryCardAp);
        // Both lists share this activity's onItemClick, which tells them apart by the adapter
        // passed in.
        memoryCardAp.setOnItemClickListener(this);

        //初始化支付方式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.payTypeView.setLayoutManager(linearLayoutManager);
        binding.payTypeView.setAdapter(payTypeAp);
        payTypeAp.setOnItemClickListener(this);

        binding.vipPayBtn.setOnClickListener(view -> {
            if (postPayType != null && memoryCard != null) {
                //判断用户信息 是否绑定手机号
                if (!TextUtils.isEmpty(SingleData.getInstance().getRpUser().getPhone())){
                    sendPayRequest();
                }else{
                    //查看是否弹出过绑定手机提示框
                    if (!TextUtils.isEmpty(SingleData.getInstance().getBindingPhone())){
                        sendPayRequest();
                    }else {
                        //弹出提示框
                        new ViewAlertBindingPhone(MemoryCardAc.this).setOnSureClickListenter(new ViewAlertBindingPhone.OnSureClickListenter() {
                                    @Override
                                    public void click() {
                                        // Confirming opens UserInfoAc without paying; the user
                                        // must tap pay again after coming back.
                                        startPage(UserInfoAc.class,null);
                                    }
                                }).setOnCancelClickListenter(new ViewAlertBindingPhone.OnCancelClickListenter() {
                                    @Override
                                    public void click() {
                                        // Cancelling records the flag and pays at once, so the
                                        // prompt does not return while SingleData keeps the flag.
                                        SingleData.getInstance().setBindingPhone("true");
                                        sendPayRequest();
                                    }
                                }).builder().show();
                    }
                }

            } else {
                // The package is checked first, so with neither chosen only the package toast
                // appears.
                if (memoryCard == null) {
                    ToastyUtil.normalToast(MemoryCardAc.this,"请选择内存套餐");
                } else if (postPayType == null) {
                    ToastyUtil.normalToast(MemoryCardAc.this,"请选择支付方式");
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Any adapter other than memoryCardAp is treated as the pay type list.
        if (adapter == memoryCardAp) {
            // The selection lives in the adapter, and the whole list is redrawn to show the new
            // index.
            memoryCardAp.setSelectIndex(position);
            memoryCardAp.notifyDataSetChanged();
            memoryCard = memoryCardAp.getItem(position);
        } else {
            payTypeAp.setSelectIndex(position);
            payTypeAp.notifyDataSetChanged();
            postPayType = payTypeAp.getItem(position);
        }
    }

    private void sendPayRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("mode", "product");
        // Both selections are non-null here, because every call to this method sits behind the pay
        // button's check of memoryCard and postPayType; orderId carries the package id.
        params.put("orderId", memoryCard.getId());
        params.put("payType", postPayType.getWayCode());
        RequestApi.init().payOrder(RequestApi.getMapBody(params)).
                compose(RxAndroidHelp.turn(LoadingWindow.getInstance(),getSupportFragmentManager())).
                subscribe(new Consumer<BaseRespose<RpPayBean>>() {
                    @Override
                    public void accept(BaseRespose<RpPayBean> rpPayBeanBaseRespose) throws Throwable {
                        if (rpPayBeanBaseRespose.getSuccess()) {
                            // Marked before the browser starts, so the first onResume after
                            // returning refreshes the user.
                            isPayRequest = "true";
                            //在浏览器中打开支付链接
                            RpPayBean.PayData myPayData = rpPayBeanBaseRespose.getResult().getMyPayData();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(Uri.parse(myPayData.getCode_url()));
                            startActivity(intent);
                        } else {
                            // On a failed reply only the server's message is shown and
                            // isPayRequest keeps its earlier value.
                            ToastyUtil.normalToast(MemoryCardAc.this,rpPayBeanBaseRespose.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(MemoryCardAc.this,"请求异常");
                    }
                });
    }
    private  void getUserInfo() {
        // The request runs on an IO thread with the result handled on the main thread; no
        // disposable is kept, so it is not cancelled with the page.
        RequestApi.init().visitorLoginInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseRespose<RpUser>>() {
                    @Override
                    public void accept(BaseRespose<RpUser> rpUserBaseRespose) throws Throwable {
                        if (rpUserBaseRespose.getSuccess()){
                            RpUser rpUser = rpUserBaseRespose.getResult();
                            SingleData.getInstance().setRpUser(rpUser);
                        }else{
                            ToastyUtil.normalToast(MemoryCardAc.this,rpUserBaseRespose.getMessage());
                        }
                        // The page closes after success or a server error, and also on a network
                        // failure below, so every return from payment ends here.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(MemoryCardAc.this,"请求异常");
                        finish();
                    }
                });
    }

}
