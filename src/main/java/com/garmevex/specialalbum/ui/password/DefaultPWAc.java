/*
 * Drives a four-digit PIN pad in one of three modes chosen from the launch Intent: unlocking
 * against the PIN held in SingleData, changing it after checking the old one, or setting a new
 * one. initData tags every keypad TextView, and each tap appends a digit to pwString or trims its
 * last one before processNumberData redraws the indicator dots and, at four characters, acts for
 * the current mode. Setting takes two rounds: cacheFirstPw holds the first entry until a matching
 * second one sends the passWordUpdate request. A correct old PIN in change mode switches eventType
 * to Set_Type, so the rest follows the set path.
 */
package com.garmevex.specialalbum.ui.password;

import android.content.Intent;
import android.os.Bundle;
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

public class DefaultPWAc extends AbsBaseAc {

    /**
     * processNumberData branches on the constants alone and never reads value or des.
     */
    private enum EventType {
        Set_Type(0, "设置密码"),
        Change_Type(1, "更改密码"),

        Input_Type(2, "输入解锁"),
        ;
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

    /**
     * Stays null if the extras carry an EventType other than the two known strings, and
     * processNumberData then ignores full entries.
     */
    private EventType eventType;
    String cacheFirstPw = "";// 记录首次输入的密码

    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = AcPwDefaultBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void initView() {
        // Long-pressing the delete key only toasts whether SingleData holds a non-empty PIN and
        // leaves the entry untouched; returning true marks the press as handled.
        binding.deleteBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String pwstr = SingleData.getInstance().getIsSetInitPW();
                if (!TextUtils.isEmpty(pwstr)) {
                    ToastyUtil.normalToast(DefaultPWAc.this, "已设置密码");
                } else {
                    ToastyUtil.normalToast(DefaultPWAc.this, "暂未设置密码");
                }
                return true;
            }
        });
        resetData();
    }

    /**
     * The "ChangePW" extra asks for the old PIN first, "SetPW" asks for a new one, and no extras
     * at all means unlock mode; cacheFirstPw is cleared so any set round starts fresh.
     */
    private void resetData() {
        cacheFirstPw = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String value = bundle.getString("EventType");
            if (value.equals("ChangePW")) {
                eventType = EventType.Change_Type;
                binding.hintInputTitle.setText("请输入旧密码");
            } else if (value.equals("SetPW")) {
                eventType = EventType.Set_Type;
                binding.hintInputTitle.setText("请设置新密码");
            }

        } else {
            eventType = EventType.Input_Type;
            binding.hintInputTitle.setText("请输入4位相册密码");
        }
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initData() {
        // Each tag is the row index followed by the column index, e.g. the view in row 3, column 2
        // gets "32", which itemClickListening treats as the delete key.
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
            // Rebuilds the buffer without its last character, e.g. "123" becomes "12"; with an
            // empty buffer nothing changes and no redraw happens.
            case "32":// 删除键点击后的处理
                if (pwString.length() > 0) {
                    String temp = pwString.toString();
                    pwString.delete(0, pwString.length());
                    pwString.append(temp.substring(0, temp.length() - 1));
                    processNumberData();
                }
                break;
            default:
                // Any other tagged key appends its own label text.
                pwString.append(textView.getText());
                processNumberData();
        }
    }

    //密码构造处理
    private void processNumberData() {
        // Selects one indicator per typed character, e.g. two digits select indicators 0 and 1.
        changeItemState(pwString.toString().length());
        // Shorter entries only update the indicators.
        if (pwString.length() > 3 && eventType != null) { //这里合法了之后需要判断
            String localpwString = pwString.toString();
            if (eventType == EventType.Input_Type) {
                String pwstr = SingleData.getInstance().getIsSetInitPW();
                // A wrong PIN clears the pad for another try; a match opens MainAc and finishes
                // this screen so Back does not return to it.
                if (!pwstr.equals(localpwString)) {
                    ToastyUtil.normalToast(this, "密码不正确,请重新输入");
                    clearAllNumber();
                } else {
                    startActivity(new Intent(this, MainAc.class));
                    finish();
                }
            } else if (eventType == EventType.Change_Type) {
                String pwstr = SingleData.getInstance().getIsSetInitPW();
                if (!pwstr.equals(localpwString)) {
                    ToastyUtil.normalToast(this, "密码不正确,请重新输入");
                    clearAllNumber();
                } else {
                    //这里更换类型,进入重新设置密码的环节
                    eventType = EventType.Set_Type;
                    binding.hintInputTitle.setText("请设置新密码");
                    cacheFirstPw = "";//清空了密码,等输入第二次的时候重新构造
                    clearAllNumber();
                }
            } else {
                // A non-empty cacheFirstPw means this is the confirmation round, e.g. 1234 then
                // 1243 restarts round one, while 1234 twice sends the request with 1234.
                if (cacheFirstPw.length() > 0) {
                    if (!cacheFirstPw.equals(localpwString)) {//两次的密码不一致 那么就会需要重新设置第一次的
                        binding.hintInputTitle.setText("请设置新密码");
                        cacheFirstPw = "";
                        clearAllNumber();
                        ToastyUtil.normalToast(this, "两次密码不一致,请重新设置");
                    } else {
                        if (eventType == EventType.Set_Type) {//如果弄完了,并发起网络请求
                            setPwRequest(cacheFirstPw);
                        } else if (eventType == EventType.Change_Type) {
                            setPwRequest(cacheFirstPw);
                        }
                    }
                } else {        //第一次
                    binding.hintInputTitle.setText("请输入确认密码");
                    // First round: keep the entry and clear the pad for the confirmation.
                    cacheFirstPw = localpwString;
                    clearAllNumber();
                }
            }
        }
    }

    /**
     * Re-entering processNumberData with an empty buffer only clears the indicators, since zero
     * characters fail the length check, so the call goes no deeper.
     */
    private void clearAllNumber() {
        pwString.delete(0, pwString.length());
        processNumberData();
    }

    private void setPwRequest(String pwString) {
        // The body carries only the new PIN under "password"; RxAndroidHelp.turn receives the
        // LoadingWindow and the fragment manager for the duration of the call.
        Map<String, String> maps = new HashMap<>();
        maps.put("password", pwString);
        RequestApi.init().passWordUpdate(maps)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), this.getSupportFragmentManager()))
                .subscribe(new Consumer<BaseRespose<RpUser>>() {
                    @Override
                    public void accept(BaseRespose<RpUser> rpUserBaseRespose) throws Throwable {
                        // On success the cached RpUser gets the new password, which setRpUser
                        // also stores as the unlock PIN. On failure a toast shows and the entered
                        // digits remain.
                        if (rpUserBaseRespose.getSuccess()) {
                            RpUser rpUser = SingleData.getInstance().getRpUser();
                            rpUser.setPassWord(pwString);
                            SingleData.getInstance().setRpUser(rpUser);
                            setPWSuccess();
                        } else {
                            ToastyUtil.normalToast(DefaultPWAc.this, rpUserBaseRespose.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Errors only toast; pwString and cacheFirstPw keep their values.
                        ToastyUtil.normalToast(DefaultPWAc.this, "请求异常");
                    }
                });

    }

    //    在调其一个成功提示
    private void setPWSuccess() {
        // The screen closes only when the dialog's confirm button is pressed, and no other screen
        // is opened here.
        new SetPWSuccessDialog(this).builder().setOnSureClickListenter(new SetPWSuccessDialog.OnSureClickListenter() {
            @Override
            public void click() {
                finish();
            }
        }).show();
    }

//    ----------------------   公用方法  ----------------------------

    //    改变item的状态
    private void changeItemState(int index) {
        // Indicator index x is compared with the typed length, so four digits select indicators 0
        // to 3 and any later child stays unselected.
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
