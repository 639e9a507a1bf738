/*
 * Profile screen for viewing and editing the avatar, nickname and bound phone. On opening,
 * visitorLoginInfo fills the name, phone and avatar and caches the user in SingleData, and each
 * successful edit calls it again to refresh. An avatar goes from the picker through Luban
 * compression and uploadHead, then to visitorEdit with the returned path; a nickname change goes
 * straight to visitorEdit. Both saves share the head and nickname fields and send whichever of
 * them is set. Binding a phone sends an SMS code through TokenUtils, then calls bindPhone with the
 * phone and code typed in the dialog.
 */
package com.garmevex.specialalbum.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.garmevex.specialalbum.databinding.UserInfoAcBinding;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpFile;
import com.garmevex.specialalbum.http.respose.RpUser;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.memory.MemoryCardAc;
import com.garmevex.specialalbum.ui.view.EditAlertDialog;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
import com.garmevex.specialalbum.util.CheckUtils;
import com.garmevex.specialalbum.util.GlideEngine;
import com.garmevex.specialalbum.util.RxAndroidHelp;
import com.garmevex.specialalbum.util.ToastyUtil;
import com.garmevex.specialalbum.util.TokenUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class UserInfoAc extends AbsBaseAc {

    UserInfoAcBinding binding;
    private EditAlertDialog editAlertDialog;
    /**
     * Server path of the last uploaded avatar. It stays set for the life of the screen, so a later
     * nickname save sends it again.
     */
    private String head;
    /**
     * Latest text typed in the nickname dialog; once set, it is also sent with avatar saves.
     */
    private String nickname;
    /**
     * The phone and code values are filled by the bind dialog's listeners and are not cleared when
     * the dialog closes.
     */
    private String phone;
    private String vcode;

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = UserInfoAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initView() {
        initClick();
    }

    @Override
    public void initData() {
        getUserInfo();
    }

    private void getUserInfo() {
        // Fetches the current user on io and applies it on the main thread. An empty nickname or
        // phone leaves its label unchanged instead of blanking it, while the avatar is always
        // reloaded from the head URL.
        RequestApi.init().visitorLoginInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseRespose<RpUser>>() {
                    @Override
                    public void accept(BaseRespose<RpUser> result) throws Throwable {
                        if (result.getSuccess()) {
                            RpUser rpUser = result.getResult();
                            // The cached user is replaced before the views are updated, so other
                            // screens reading SingleData get the fresh copy.
                            SingleData.getInstance().setRpUser(rpUser);
                            if (!TextUtils.isEmpty(rpUser.getNickname())) {
                                binding.userName.setText(rpUser.getNickname());
                            }
                            if (!TextUtils.isEmpty(rpUser.getPhone())) {
                                binding.userMobile.setText(rpUser.getPhone());
                            }
                            Glide.with(getBaseContext())
                                    .load(rpUser.getHead())
                                    .into(binding.userIcon);
                        } else {
                            ToastyUtil.normalToast(UserInfoAc.this, result.getMessage());
                        }
                    }
                }, throwable -> {
                    ToastyUtil.errorToast(UserInfoAc.this, "请求异常visitorLoginInfo");
                });
    }

    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());

        binding.userIcon.setOnClickListener(v -> SelectPicture());

        binding.layoutUserName.setOnClickListener(v -> {
            new EditAlertDialog(UserInfoAc.this)
                    .builder()
                    .setTitle("用户昵称修改")
                    .setUserIdTitle("昵称:", "请输入昵称")
                    .setUserIdInputListenter(name -> {
                        // The listener overwrites nickname on each input, so the save check sees
                        // the latest text. An empty entry keeps the dialog open and shows a toast.
                        nickname = name;
                    })
                    .setSaveButton("保存", dialog -> {
                        if (TextUtils.isEmpty(nickname)) {
                            ToastyUtil.normalToast(UserInfoAc.this, "昵称不能为空");
                            return;
                        }
                        // The dialog closes before the request is sent, so a server failure shows
                        // only a toast, with no dialog left open to retry in.
                        dialog.clickDismiss();
                        clickSaveRequest();
                    })
                    .show();
        });
        binding.layoutUserMobile.setOnClickListener(v -> {
            new EditAlertDialog(UserInfoAc.this)
                    .builder()
                    .setTitle("绑定手机号码")
                    .setUserMobileTitle("手机号码:", "请输入手机号码")
                    .setMobileInputListenter((code, mobile) -> {
                        // The listener's first argument is stored as phone; the second is not
                        // used.
                        phone = code;
                    })
                    .setVCodeTitle("验证码:", "请输入验证码")
                    .setvCodeInputListenter(code -> {
                        vcode = code;
                    })
                    .setVCodeBtnTitle("获取验证码")
                    .setVCodeBtnListenter(view -> sendBindCode())
                    .setSaveButton("保存", dialog -> {
                        // Both fields must be non-empty before the request. The phone format
                        // itself is checked only when a code is requested.
                        if (TextUtils.isEmpty(phone)) {
                            ToastyUtil.normalToast(UserInfoAc.this, "手机号不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(vcode)) {
                            ToastyUtil.normalToast(UserInfoAc.this, "验证码不能为空");
                            return;
                        }
                        clickBindingPhone(dialog);
                    })
                    .show();
        });
    }

    private void sendBindCode() {
        // An empty or null phone is rejected before the format check.
        if (TextUtils.isEmpty(phone) || !CheckUtils.isPhoneNum(phone)) {
            ToastyUtil.normalToast(this, "请输入正确的手机号");
            return;
        }
        TokenUtils.sendSMS(this, getSupportFragmentManager(), phone);
    }

    /**
     * Takes the dialog so it can close it only on success. On a server error the dialog stays open
     * and the message shows as a toast.
     */
    private void clickBindingPhone(EditAlertDialog editAlertDialog) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", vcode);
        RequestApi
                .init()
                .bindPhone(params)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(new Consumer<BaseRespose<Object>>() {
                    @Override
                    public void accept(BaseRespose<Object> result) throws Throwable {
                        if (result.getSuccess()) {
                            editAlertDialog.clickDismiss();
                            // Reloads the profile so the newly bound phone is shown.
                            getUserInfo();
                        } else {
                            ToastyUtil.normalToast(UserInfoAc.this, result.getMessage());
                        }
                    }
                }, throwable -> {
                    ToastyUtil.errorToast(UserInfoAc.this, "请求异常bindPhone");
                });
    }

    /**
     * Builds the body only from non-empty fields. For example, head "a.png" with an empty nickname
     * gives {head=a.png}; with neither set the map is empty, but visitorEdit is still called.
     * RequestApi.getMapBody turns the raw map into the request body.
     */
    public void clickSaveRequest() {
        Map params = new HashMap<>();
        if (!TextUtils.isEmpty(head)) {
            params.put("head", head);
        }
        if (!TextUtils.isEmpty(nickname)) {
            params.put("nickname", nickname);
        }
        RequestApi
                .init()
                .visitorEdit(RequestApi.getMapBody(params))
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(new Consumer<BaseRespose<Object>>() {
                    @Override
                    public void accept(BaseRespose<Object> result) throws Throwable {
                        if (result.getSuccess()) {
                            getUserInfo();
                        } else {
                            ToastyUtil.normalToast(UserInfoAc.this, result.getMessage());
                        }
                    }
                }, throwable -> {
                    ToastyUtil.errorToast(UserInfoAc.this, "请求异常");
                });
    }

    @Override
    public void initViewModel() {

    }

    /**
     * Sends one image as a multipart part named "file", using the file's own name. A null or empty
     * path sends nothing.
     */
    private void uploadFile(String file) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        //文件上传
        if (!TextUtils.isEmpty(file)) {
            File f = new File(file);
            RequestBody part = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            requestBody.addFormDataPart("file", f.getName(), part);

            RequestApi.init().uploadHead(requestBody.build().parts())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseRespose<RpFile>>() {
                        @Override
                        public void accept(BaseRespose<RpFile> rpFile) throws Throwable {
                            if (rpFile.getSuccess()) {
                                // The server path becomes head and is saved at once through
                                // clickSaveRequest, which then refreshes the profile.
                                head = rpFile.getResult().getPath();
                                clickSaveRequest();
                            } else {
                                ToastyUtil.normalToast(UserInfoAc.this, rpFile.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            // A transport error on upload opens MemoryCardAc rather than showing a
                            // toast.
                            startPage(MemoryCardAc.class, null);
                        }
                    });
        }

    }

    protected void SelectPicture() {
        // Opens the gallery for a single image and compresses it with Luban before the result
        // callback runs.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // ignoreBy(100) makes Luban skip images of 100 KB or less. A success
                        // reports the source together with the compressed file's absolute path; an
                        // error reports null. Both are skipped when no callback was given.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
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
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        //获取压缩图片
                        String path = result.get(0).getCompressPath();
                        // Only the first item is used, since at most one can be selected. If no
                        // compressed path was set, uploadFile gets null or empty and sends
                        // nothing.
                        uploadFile(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Removes every character outside ASCII letters, digits and the 一 to 龥 CJK ideograph range,
     * then trims: "Ab_ 1!" becomes "Ab1". str must be non-null.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9一-龥]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
