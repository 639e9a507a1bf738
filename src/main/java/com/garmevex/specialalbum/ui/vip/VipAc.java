/*
 * Screen where the user picks a membership card and a payment method, then places an order whose
 * payment link opens in a browser. initViewModel() observes the VipVM lists and feeds the two
 * adapters, and initData() asks the view model to load them. onItemClick() keeps the current picks
 * in postMemberType and postPayType, which the pay button and sendPayRequest() read. Before
 * ordering, the button needs either a phone on the cached user or the binding flag in SingleData;
 * without either, it asks through ViewAlertBindingPhone. A successful order sets isPayRequest, so
 * the next onResume() refreshes the user from the server and closes the screen.
 */
package com.garmevex.specialalbum.ui.vip;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garmevex.specialalbum.databinding.VipAcBinding;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpMemberCard;
import com.garmevex.specialalbum.http.respose.RpPayBean;
import com.garmevex.specialalbum.http.respose.RpPayType;
import com.garmevex.specialalbum.http.respose.RpUser;
import com.garmevex.specialalbum.ui.activity.UserInfoAc;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
import com.garmevex.specialalbum.ui.view.ViewAlertBindingPhone;
import com.garmevex.specialalbum.util.RxAndroidHelp;
import com.garmevex.specialalbum.util.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipAc extends AbsBaseAc implements OnItemClickListener {

    VipAcBinding binding;
    VipVM viewModel;

    /**
     * Both adapters share this activity as their click listener; onItemClick() tells them apart by
     * object identity.
     */
    VipMemberTypeAp memberTypeAp = new VipMemberTypeAp();
    VipPayTypeAp    payTypeAp    = new VipPayTypeAp();

    /**
     * Current picks. The card defaults to the last loaded card, while the payment type stays null
     * until the user taps a row.
     */
    RpMemberCard postMemberType = null;
    RpPayType    postPayType    = null;

    /**
     * Empty until an order succeeds; any non-empty value makes onResume() refresh the user and
     * finish.
     */
    String isPayRequest = "";

    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = VipAcBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user lands here when returning from the browser after a successful order. Before
        // that the flag is empty, so no request is made.
        if (!TextUtils.isEmpty(isPayRequest)){
            getUserInfo();
        }
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(VipVM.class);
        viewModel.getMPayTypeData().observe(this, new Observer<List<RpPayType>>() {
            @Override
            public void onChanged(List<RpPayType> rpPayTypes) {
                payTypeAp.setNewInstance(rpPayTypes);
            }
        });

        viewModel.getMMemberypeData().observe(this, new Observer<List<RpMemberCard>>() {
            @Override
            public void onChanged(List<RpMemberCard> rpMemberTypes) {
                // The index is set before the list is handed over, so the adapter first draws with
                // the last card highlighted. That same card is stored as the pick, e.g. three
                // cards select index 2, so the user can pay without tapping a card.
                memberTypeAp.setSelectIndex(rpMemberTypes.size() - 1);
                memberTypeAp.setNewInstance(rpMemberTypes);
                postMemberType = rpMemberTypes.get(rpMemberTypes.size() - 1);
            }
        });

    }

    @Override
    public void initView() {
        binding.tvToolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // Three columns, vertical, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.memberCardView.setLayoutManager(gridLayoutManager);
        binding.memberCardView.setAdapter(memberTypeAp);
        memberTypeAp.setOnItemClickListener(this);

        // Vertical list, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.payTypeView.setLayoutManager(linearLayoutManager);
        binding.payTypeView.setAdapter(payTypeAp);
        payTypeAp.setOnItemClickListener(this);

        binding.vipPayBtn.setOnClickListener(v -> {

            // Both picks are required. With both missing, only the card toast appears, because
            // that branch is checked first.
            if (postPayType != null && postMemberType != null) {
                if (!TextUtils.isEmpty( SingleData.getInstance().getRpUser().getPhone())){
                    sendPayRequest();
                }else{
                    // When the user has no phone, a non-empty binding flag (set by the cancel path
                    // below) lets payment go ahead without showing the prompt again.
                    if (!TextUtils.isEmpty(SingleData.getInstance().getBindingPhone())){
                        sendPayRequest();
                    }else{
                        new ViewAlertBindingPhone(this)
                                .setOnSureClickListenter(new ViewAlertBindingPhone.OnSureClickListenter() {
                                    @Override
                                    public void click() {
                                        // Sure only opens UserInfoAc and places no order; the user
                                        // has to press pay again afterwards.
                                        startPage(UserInfoAc.class,null);
                                    }
                                })
                                .setOnCancelClickListenter(new ViewAlertBindingPhone.OnCancelClickListenter() {
                                    @Override
                                    public void click() {
                                        // The flag is stored before paying, so later presses on
                                        // this screen skip the prompt and go straight to the
                                        // order.
                                        SingleData.getInstance().setBindingPhone("true");
                                        sendPayRequest();
                                    }
                                })
                                .builder().show();
                    }
                }

            } else if (postMemberType == null) {
                ToastyUtil.normalToast(this, "请选择会员套餐");
            }else if (postPayType==null){
                ToastyUtil.normalToast(this, "请选择支付方式");
            }
        });

    }

    @Override
    public void initData() {
        viewModel.getMemberTypeData();
        viewModel.getPayTypeData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Any adapter other than memberTypeAp is treated as the payment list. The full notify
        // redraws both the previously and the newly highlighted rows.
        if (baseQuickAdapter == memberTypeAp) {
            memberTypeAp.setSelectIndex(position);
            memberTypeAp.notifyDataSetChanged();
            postMemberType = memberTypeAp.getItem(position);
        } else {
            payTypeAp.setSelectIndex(position);
            payTypeAp.notifyDataSetChanged();
            postPayType = payTypeAp.getItem(position);
        }
    }

    private void  sendPayRequest(){
        // The body is a fixed "vip" mode plus the chosen card's id as orderId and the chosen
        // payment's way code as payType; the log line joins the last two with "&".
        Map              map  = new HashMap<>();
        map.put("mode", "vip");
        map.put("orderId", postMemberType.getId());
        map.put("payType", postPayType.getWayCode());
        Log.e("type===",postMemberType.getId()+"&"+postPayType.getWayCode());
        RequestApi.init()
                .payOrder(RequestApi.getMapBody(map))
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(new Consumer<BaseRespose<RpPayBean>>() {
                    @Override
                    public void accept(BaseRespose<RpPayBean> rpPayBeanBaseRespose) throws Throwable {
                        // The flag is set before the link opens, so onResume() refreshes the user
                        // when the browser returns. The link is sent as an ACTION_VIEW intent with
                        // the browsable category, so only an app that can browse handles it.
                        if (rpPayBeanBaseRespose.getSuccess()) {
                            isPayRequest ="true";
                            RpPayBean.PayData myPayData = rpPayBeanBaseRespose.getResult().getMyPayData();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            Uri content_url = Uri.parse(myPayData.getCode_url());
                            intent.setData(content_url);
                            startActivity(intent);
                        } else {
                            // A failed order leaves isPayRequest empty, so returning to this
                            // screen does not trigger a refresh.
                            ToastyUtil.normalToast(VipAc.this, rpPayBeanBaseRespose.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(VipAc.this, "请求异常");
                    }
                });
    }

    private void getUserInfo() {
        // The request runs on an io thread and results are delivered on the main thread, so the
        // toasts and finish() run on the UI thread.
        RequestApi                .init()
                .visitorLoginInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseRespose<RpUser>>() {
                    @Override
                    public void accept(BaseRespose<RpUser> rpUserBaseRespose) throws Throwable {
                        if (rpUserBaseRespose.getSuccess()) {
                            RpUser userInfo = rpUserBaseRespose.getResult();
                            // The fresh user replaces the cached one in SingleData, so later
                            // reads, including the phone check above, see the server's current
                            // fields.
                            SingleData.getInstance().setRpUser(userInfo);
                        } else {
                            ToastyUtil.normalToast(VipAc.this, rpUserBaseRespose.getMessage());
                        }
                        // The screen closes whether or not the refresh succeeded; the error path
                        // below also closes it after its toast.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(VipAc.this, "请求异常");
                        finish();
                    }
                });
    }

}
