/*
 * Lets the user pick a payment method for one order and sends the pay request. initData takes the
 * order id and mode from the intent extras. initViewModel fills the list of methods from the view
 * model's LiveData, and a row tap records that row's way code. The pay button checks its inputs,
 * posts mode, orderId and payType, and on success opens the returned code URL in a browsable
 * activity. Once any response has come back, returning to this screen or pressing back posts
 * Pay_State and goes to MainAc.
 */
package com.garmevex.specialalbum.ui.pay_order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garmevex.specialalbum.databinding.PayOrderAcBinding;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpPayBean;
import com.garmevex.specialalbum.http.respose.RpPayType;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
import com.garmevex.specialalbum.util.MyObservable;
import com.garmevex.specialalbum.util.RxAndroidHelp;
import com.garmevex.specialalbum.util.ToastyUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayOrderAc extends AbsBaseAc implements OnItemClickListener {

    /**
     * Assigned in initBinding; every view lookup in initView goes through it.
     */
    PayOrderAcBinding binding;
    PayOrderVM viewModel;
    /**
     * Created with the activity, so the observer in initViewModel and the RecyclerView set up in
     * initView share this one adapter.
     */
    PayOrderAp listAp = new PayOrderAp();
    /**
     * Stays empty until a pay request gets any response. Once non-empty, both onResume and the
     * toolbar back button post "Pay_State" and open MainAc before finishing.
     */
    String isPayRequest = "";
    /**
     * Overwritten in initData with the "mode" extra, which may be null when the extra is absent;
     * it is sent unchanged as the request's "mode" field.
     */
    String mode = "";
    /**
     * Stays null until initData finds a non-empty "orderId" extra; the pay button refuses to send
     * while it is null or empty, since TextUtils.isEmpty counts null as empty.
     */
    String orderId;
    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = PayOrderAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(PayOrderVM.class);
        viewModel.getListData().observe(this, new Observer<List<RpPayType>>() {
            @Override
            public void onChanged(List<RpPayType> rpPayTypes) {
                // Each emitted list replaces the adapter's data as a whole.
                listAp.setNewInstance(rpPayTypes);
            }
        });
        // The result reaches the adapter only through the observer above, which is why the
        // observer is registered before the load starts.
        viewModel.getPayTypeData();
    }
    /**
     * Empty until a row is tapped; it is the first thing the pay button checks.
     */
    String payType="";
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stores the new selection and redraws every row, so the previously selected row loses its
        // mark; tapping position 1 sends the second method's way code.
        listAp.setSelectIndex(position);
        listAp.notifyDataSetChanged();
        payType = listAp.getItem(position).getWayCode();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on returning from the browser opened by a successful pay request;
        // isPayRequest is set before that launch, so coming back leaves this screen.
        if (!TextUtils.isEmpty(isPayRequest)) {
            MyObservable.getInstance().postMessage(MyObservable.Pay_State);
            startActivity(new Intent(this, MainAc.class));
            finish();
        }
    }

    @Override
    public void initView() {
        binding.tvToolbar.setNavigationOnClickListener(view -> {
            if (!TextUtils.isEmpty(isPayRequest)) {
                MyObservable.getInstance().postMessage(MyObservable.Pay_State);
                startActivity(new Intent(this, MainAc.class));
                finish();
            } else {
                finish();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.payOrderView.setLayoutManager(linearLayoutManager);
        binding.payOrderView.setAdapter(listAp);

        listAp.setOnItemClickListener(this);


        binding.tvPayBtn.setOnClickListener(view -> {
            // Checks run in order: payment method first, then order id, each stopping with a
            // toast.
            if (TextUtils.isEmpty(payType)) {
                ToastyUtil.normalToast(this, "请选择支付方式");
                return;
            }
            if (TextUtils.isEmpty(orderId)) {
                ToastyUtil.errorToast(this, "order id不合法");
                return;
            }
            if (TextUtils.isEmpty(orderId)) {
                ToastyUtil.errorToast(this, "mode不合法");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("mode", mode);
            map.put("orderId", orderId );
            map.put("payType", payType);
            // RxAndroidHelp.turn gets the shared LoadingWindow and this activity's fragment
            // manager.
            RequestApi.init().payOrder(RequestApi.getMapBody(map))
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(new Consumer<BaseRespose<RpPayBean>>() {
                    @Override
                    public void accept(BaseRespose<RpPayBean> rpBaseRespose) throws Throwable {
                        // Set before success is checked, so a failed response also switches back
                        // and resume to the MainAc path; the error consumer does not set it.
                        isPayRequest = "true";
                        if (rpBaseRespose.getSuccess()) {
                            RpPayBean.PayData myPayData = rpBaseRespose.getResult().getMyPayData();
                            // ACTION_VIEW with CATEGORY_BROWSABLE hands code_url to an app that
                            // can open browsable links.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(Uri.parse(myPayData.getCode_url()));
                            startActivity(intent);
                        } else {
                            ToastyUtil.normalToast(PayOrderAc.this, rpBaseRespose.getMessage());
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(PayOrderAc.this, "请求异常");
                    }
                });


        });

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, mode stays "" and orderId stays null, so the pay button later stops at
        // the order id check.
        if (bundle == null) {
            return;
        }
        mode=bundle.getString("mode");
        // Returns before reading orderId, so an empty mode also leaves orderId null.
        if (TextUtils.isEmpty(mode)) {
            ToastyUtil.errorToast(this,"mode 不合法");
            return;
        }
        orderId = bundle.getString("orderId");
        if (TextUtils.isEmpty(orderId)) {
            ToastyUtil.errorToast(this,"订单id不合法");
            return;
        }
    }
}
