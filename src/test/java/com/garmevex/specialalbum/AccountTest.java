/*
 * Drives the account screens against the test backend. The cases are the login prompt a tab shows
 * when the token is empty, the automatic device-id login that activities perform, editing the
 * nickname and avatar, binding a phone by SMS code, and phone login with its resend countdown,
 * field checks, consent box and agreement links. Each test starts from a reset backend. It sets up
 * state with login() and launch(), finds widgets by the text they show, and uses waitFor to run
 * the main looper until network results arrive there.
 */
package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.ui.activity.LoginAc;
import com.garmevex.specialalbum.ui.activity.UserInfoAc;
import com.garmevex.specialalbum.ui.activity.WebViewAc;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.ui.mine.MineFm;
import com.garmevex.specialalbum.ui.notes.NotesFm;
import com.garmevex.specialalbum.util.DeviceUtils;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Every test in this class runs on a 400 by 2000 dp screen.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class AccountTest extends AppTestBase {

    /**
     * An eleven-digit number that the login screen's format check accepts, unlike the five-digit
     * one used in the field-order test.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void withoutTokenATabActionAsksThenLogsInAndTheOpenListReloads() {
        login();
        // The note is created while logged in, so it exists on the server before the token is
        // cleared.
        RequestApi.init().addNotes(RequestApi.getMapBody(Map.of("title", "笔记一", "content", "内容"))).blockingFirst();
        // An empty token is the logged-out state, so the notes tab first opens without listing the
        // saved note.
        SingleData.getInstance().setToken("");
        MainAc main = launch(MainAc.class, new Intent());
        View notes = MineTest.tab(main, R.id.main_notes_layout, NotesFm.class);
        assertNull(findText(notes, "笔记一"));
        // Tapping add while logged out brings up a dialog asking whether to log in again.
        notes.findViewById(R.id.add_file_btn).performClick();
        View ask = dialog();
        assertNotNull(findText(ask, "是否重新登录"));
        findText(ask, "确定").performClick();
        // Confirming logs in on the spot. The token fills in and the open notes list reloads to
        // show the saved note, and no login screen is started.
        waitFor(() -> findText(notes, "笔记一") != null);
        assertFalse(SingleData.getInstance().getToken().isEmpty());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void fragmentsLoginOnlyOnConfirmWhileActivitiesLogInAtOnce() {
        MainAc main = launch(MainAc.class, new Intent());
        View mine = MineTest.tab(main, R.id.main_mine_layout, MineFm.class);
        findText(mine, "未登录").performClick();
        findText(dialog(), "取消").performClick();
        // Half a second of looper time gives any login a chance to land, so the empty token
        // afterwards shows that cancelling made none.
        idle(500);
        assertEquals("", SingleData.getInstance().getToken());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Asked on the activity, isLogin reports false and the token then fills in with no dialog.
        // The Mine tab next shows the backend's nickname for this device.
        assertFalse(main.isLogin());
        waitFor(() -> !SingleData.getInstance().getToken().isEmpty());
        // The backend keys its visitor records by the device id, which DeviceUtils derives the
        // same way on every call.
        waitFor(() -> findText(mine, (String) backend.visitor(DeviceUtils.getUniquePsuedoID()).get("nickname")) != null);
        assertTrue(main.isLogin());
    }

    @Test
    public void userInfoShowsTheUserAndSavesNicknameAndAvatar() throws Exception {
        login();
        String uid = DeviceUtils.getUniquePsuedoID();
        UserInfoAc info = launch(UserInfoAc.class, new Intent());
        // The screen is ready once its name field matches the nickname the backend holds for this
        // device.
        waitFor(() -> text(info, R.id.user_name).equals(backend.visitor(uid).get("nickname")));

        info.findViewById(R.id.layout_user_name).performClick();
        // Tapping the name row opens an edit dialog. Saving new text there updates both the screen
        // and the server record.
        View edit = dialog();
        ((TextView) edit.findViewById(R.id.user_id_value)).setText("小明");
        findText(edit, "保存").performClick();
        waitFor(() -> text(info, R.id.user_name).equals("小明"));
        assertEquals("小明", backend.visitor(uid).get("nickname"));

        // the picker ignores a tap within 600 ms of the one before (its clock is static, the test clock restarts)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", SystemClock.elapsedRealtime() - 1000);
        info.findViewById(R.id.user_icon).performClick();
        // The picker config registered when the avatar tap opened the picker holds the app's
        // compress engine and result listener. The test calls them the way the picker would.
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        File picked = new File(info.getCacheDir(), "head.png");
        // A 40 by 40 PNG written into the cache folder serves as the photo the user picked.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picked);
        // A one-slot array, so the compression callback can hand its output path back out of the
        // lambda.
        String[] compressed = new String[1];
        picker.compressFileEngine.onStartCompress(info, new ArrayList<>(List.of(Uri.fromFile(picked))), (source, path) -> compressed[0] = path);
        waitFor(() -> compressed[0] != null);
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setCompressPath(compressed[0]);
        // Handing over the picked photo uploads it and stores its address as the head. The
        // nickname saved earlier must stay unchanged through that save.
        picker.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        waitFor(() -> ((String) backend.visitor(uid).get("head")).startsWith(RequestApi.baseUrl() + "files/"));
        assertEquals("小明", backend.visitor(uid).get("nickname"));
    }

    @Test
    public void emptyNicknamePhoneOrCodeToastAndOnlyTheRightCodeBindsThePhone() {
        login();
        UserInfoAc info = launch(UserInfoAc.class, new Intent());
        info.findViewById(R.id.layout_user_name).performClick();
        // Saving an empty nickname only toasts. The edit dialog stays open.
        findText(dialog(), "保存").performClick();
        assertEquals("昵称不能为空", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        info.findViewById(R.id.layout_user_mobile).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        View bindRoot = bind.getWindow().getDecorView();
        // The bind dialog checks the phone before the code: an empty phone toasts first, then a
        // phone with an empty code.
        findText(bindRoot, "保存").performClick();
        assertEquals("手机号不能为空", toast());
        ((TextView) bindRoot.findViewById(R.id.user_mobile_value)).setText(PHONE);
        findText(bindRoot, "保存").performClick();
        assertEquals("验证码不能为空", toast());
        findText(bindRoot, "获取验证码").performClick();
        waitFor(() -> "验证码已发送,请注意查收".equals(toast()));
        // lastCode reads the code the backend issued to this phone when the send button was
        // tapped.
        String code = backend.lastCode(PHONE);
        ((TextView) bindRoot.findViewById(R.id.vcode_value)).setText(code.equals("000000") ? "111111" : "000000");
        findText(bindRoot, "保存").performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        // A rejected code keeps the bind dialog open for another try.
        assertTrue(bind.isShowing());
        ((TextView) bindRoot.findViewById(R.id.vcode_value)).setText(code);
        findText(bindRoot, "保存").performClick();
        // With the issued code, the screen shows the phone, the dialog closes and the backend's
        // visitor record carries the number.
        waitFor(() -> text(info, R.id.user_mobile).equals(PHONE));
        assertFalse(bind.isShowing());
        assertEquals(PHONE, backend.visitor(DeviceUtils.getUniquePsuedoID()).get("phone"));
    }

    @Test
    public void phoneLoginSendsCodeWithCountdownThenStoresTokenAndUser() {
        LoginAc login = launch(LoginAc.class, new Intent());
        TextView send = login.findViewById(R.id.login_get_code);
        type(login, R.id.login_account, PHONE);
        send.performClick();
        waitFor(() -> backend.lastCode(PHONE) != null);
        // One second into the countdown, the send button shows the seconds-left text and is
        // disabled.
        idle(1000);
        assertTrue(send.getText().toString().endsWith("秒后重发"));
        assertFalse(send.isEnabled());
        type(login, R.id.login_vcode, backend.lastCode(PHONE));
        // Ticks the consent box, without which the login button only toasts.
        login.findViewById(R.id.mb_check_pro).performClick();
        login.findViewById(R.id.tv_login_btn).performClick();
        // A good login finishes the screen and stores both the token and a user whose phone is the
        // one typed.
        waitFor(login::isFinishing);
        assertFalse(SingleData.getInstance().getToken().isEmpty());
        assertEquals(PHONE, SingleData.getInstance().getRpUser().getPhone());
        // Sixty seconds of looper time run out the countdown, so the button reads as at first and
        // is enabled again.
        idle(60_000);
        assertEquals("发送验证码", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void loginChecksPhoneThenCodeThenConsentAndLinksOpenTheAgreements() {
        LoginAc login = launch(LoginAc.class, new Intent());
        // Five digits fail the phone format check, both for sending a code and for logging in.
        type(login, R.id.login_account, "12345");
        login.findViewById(R.id.login_get_code).performClick();
        assertEquals("请输入正确的手机号", toast());
        // The send button stays enabled, so no countdown started for the rejected number.
        assertTrue(login.findViewById(R.id.login_get_code).isEnabled());
        login.findViewById(R.id.tv_login_btn).performClick();
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.login_account, PHONE);
        login.findViewById(R.id.tv_login_btn).performClick();
        assertEquals("请输入验证码", toast());
        type(login, R.id.login_vcode, "123456");
        login.findViewById(R.id.tv_login_btn).performClick();
        assertEquals("请先请阅读并同意用户协议和隐私协议", toast());
        login.findViewById(R.id.mb_check_pro).performClick();
        // Only with phone, code and consent all present does the request reach the server. The
        // server rejects 123456 because no code was sent to this phone after the backend reset.
        login.findViewById(R.id.tv_login_btn).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", SingleData.getInstance().getToken());

        assertAgreement(login, R.id.user_pro, "用户协议", "agreement/user");
        assertAgreement(login, R.id.privacy_pro, "隐私政策", "agreement/privacy");
    }

    /**
     * Taps an agreement link and checks the intent it starts: WebViewAc, with the title extra and
     * a web_url made of the base URL plus the agreement path.
     */
    private static void assertAgreement(LoginAc login, int link, String title, String path) {
        login.findViewById(link).performClick();
        Intent web = started(login);
        assertEquals(WebViewAc.class.getName(), web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("title"));
        assertEquals(RequestApi.baseUrl() + path, web.getStringExtra("web_url"));
    }

    private static View dialog() {
        // The newest dialog's root view, which findText searches for button text.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
