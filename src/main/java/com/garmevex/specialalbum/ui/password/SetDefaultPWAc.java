/*
 * Runs the first PIN setup on the same four-digit keypad layout, always in the single set mode.
 * Taps go through itemClickListening into pwString, and processNumberData updates the indicator
 * dots and, at four characters, either stores the entry in cacheFirstPw or compares it with that
 * cached value. A matching second entry sends passWordUpdate; on success the cached RpUser and the
 * initial PIN in SingleData both take the new value, and confirming the success dialog opens
 * MainAc. A mismatch resets to the first round.
 */
package com.garmevex.specialalbum.ui.password;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.databinding.AcPwDefaultBinding;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpUser;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
import com.garmevex.specialalbum.ui.view.SetPWSuccessDialog;
import com.garmevex.specialalbum.util.RxAndroidHelp;
import com.garmevex.specialalbum.util.ToastyUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class SetDefaultPWAc extends AbsBaseAc {

    /**
     * With one constant, resetData always sets eventType to Set_Type, so the non-null check in
     * processNumberData passes once initView has run.
     */
    private enum EventType {
        Set_Type(0, "设置密码");

        private int value;
        private String des;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }


        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        EventType(int value, String des) {
            this.value = value;
            this.des = des;
        }
    }

    AcPwDefaultBinding binding;
    //拼成的字符串
    private StringBuilder pwString = new StringBuilder();

    private EventType eventType;
    /**
     * Empty during the first round; holds the first four-digit entry during confirmation.
     */
    String cacheFirstPw = "";// 记录首次输入的密码

    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = AcPwDefaultBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void initView() {
        // Only toasts whether SingleData already holds a non-empty initial PIN; the typed entry is
        // not changed.
        binding.deleteBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String pwstr = SingleData.getInstance().getIsSetInitPW();
                if (!TextUtils.isEmpty(pwstr)) {
                    ToastyUtil.normalToast(SetDefaultPWAc.this, "已设置密码");
                } else {
                    ToastyUtil.normalToast(SetDefaultPWAc.this, "暂未设置密码");
                }
                return true;
            }
        });
        resetData();
    }

    /**
     * The extras are read but not used, so every launch starts the first round with the
     * initial-PIN prompt.
     */
    private void resetData() {
        cacheFirstPw = "";
        getIntent().getExtras();
        eventType = EventType.Set_Type;
        binding.hintInputTitle.setText("请设置初始密码");
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initData() {
        // Tags are row index then column index, e.g. row 3, column 2 becomes "32", the delete key
        // in itemClickListening; every other tagged view adds its label text.
        for (int i = 0; i < binding.numberView.getChildCount(); i++) {
            if (binding.numberView.getChildAt(i) instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) binding.numberView.getChildAt(i);
                for (int j = 0; j < linearLayout.getChildCount(); j++) {
                    if (linearLayout.getChildAt(j) instanceof TextView) {
                        TextView textView = (TextView) linearLayout.getChildAt(j);
                        textView.setTag(String.valueOf(i) + String.valueOf(j));
                        textView.setOnClickListener(view -> itemClickListening((TextView) view));
                    }
                }
            }
        }
    }

    private void itemClickListening(TextView textView) {
        switch (String.valueOf(textView.getTag())) {
            // Drops the last character, e.g. "12" becomes "1"; an empty buffer is left alone
            // without a redraw.
            case "32":// 删除键点击后的处理
                if (pwString.length() > 0) {
                    String temp = pwString.toString();
                    pwString.delete(0, pwString.length());
                    pwString.append(temp.substring(0, temp.length() - 1));
                    processNumberData();
                }
                break;
            default:
                pwString.append(textView.getText());
                processNumberData();
        }
    }

    //密码构造处理
    private void processNumberData() {
        // Selects one indicator per typed character; entries shorter than four stop here.
        changeItemState(pwString.toString().length());
        if (pwString.length() > 3 && eventType != null) { //这里合法了之后需要判断
            String localpwString = pwString.toString();
            // e.g. 5678 then 5687 clears the cache and asks again, while 5678 twice sends 5678.
            if (cacheFirstPw.length() > 0) {//第二次的密码
                if (!cacheFirstPw.equals(localpwString)) {//两次的密码不一致 那么就会需要重新设置第一次的
                    cacheFirstPw = "";
                    binding.hintInputTitle.setText("请设置初始密码");
                    clearAllNumber();
                    ToastyUtil.normalToast(this, "两次密码不一致,请重新设置");
                } else {
                    setPwRequest(cacheFirstPw);//设置的网络请求
                }
            } else {        //第一次
                // First round: remember the entry and clear the pad for confirmation.
                binding.hintInputTitle.setText("请输入确认密码");
                cacheFirstPw = localpwString;
                clearAllNumber();
            }
        }
    }

    private void clearAllNumber() {
        // With an empty buffer, processNumberData only clears the indicators, so this recursion
        // ends after one call.
        pwString.delete(0, pwString.length());
        processNumberData();
    }

    private void setPwRequest(String pwString) {
        Map<String, String> maps = new HashMap<>();
        maps.put("password", pwString);
        // The body holds only the new PIN under the "password" key; the loading window is passed
        // to RxAndroidHelp.turn for the call.
        RequestApi.init().passWordUpdate(maps)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), this.getSupportFragmentManager()))
                .subscribe(new Consumer<BaseRespose<RpUser>>() {
                    @Override
                    public void accept(BaseRespose<RpUser> rpUserBaseRespose) throws Throwable {
                        if (rpUserBaseRespose.getSuccess()) {
                            RpUser rpUser = SingleData.getInstance().getRpUser();
                            rpUser.setPassWord(pwString);
                            SingleData.getInstance().setRpUser(rpUser);
                            // Also writes the PIN through setIsSetInitPW, the value the long-press
                            // check reads back with getIsSetInitPW.
                            SingleData.getInstance().setIsSetInitPW(pwString);
                            setPWSuccess();
                        } else {
                            ToastyUtil.normalToast(SetDefaultPWAc.this, rpUserBaseRespose.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Failures only toast; the typed digits and cacheFirstPw are kept.
                        ToastyUtil.normalToast(SetDefaultPWAc.this, "请求异常");
                    }
                });

    }

    //    在调其一个成功提示
    private void setPWSuccess() {
        // Confirming opens MainAc and finishes this screen, so Back does not return to setup.
        new SetPWSuccessDialog(this).builder().setOnSureClickListenter(new SetPWSuccessDialog.OnSureClickListenter() {
            @Override
            public void click() {
                Intent intent = new Intent(SetDefaultPWAc.this, MainAc.class);
                startActivity(intent);
                finish();
            }
        }).show();
    }

//    ----------------------   公用方法  ----------------------------

    //    改变item的状态
    private void changeItemState(int index) {
        // With three digits typed, indicators 0 to 2 are selected and the rest cleared.
        for (int x = 0; x < binding.hiddeLayout.getChildCount(); x++) {
            if (binding.hiddeLayout.getChildAt(x) instanceof TextView) {
                TextView textView = ((TextView) binding.hiddeLayout.getChildAt(x));
                if (x < index) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        }
    }


}
