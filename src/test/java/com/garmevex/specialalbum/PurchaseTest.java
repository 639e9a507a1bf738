/*
 * Exercises the VIP, cloud-memory and pay-order screens against the backend stub, with the test
 * acting as the browser that opens the payment link. Each purchase picks a product row and a
 * payment type, presses pay, and expects an ACTION_VIEW intent whose page, fetched from the stub,
 * names the product; the stub's order count then shows one order made. Pausing, stopping and
 * restarting the activity stands for coming back from the browser, after which the screen reloads
 * the user and finishes. row() waits for RecyclerView rows to be laid out, and space() formats
 * byte counts for comparison with what the app shows.
 */
package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.respose.RpUser;
import com.garmevex.specialalbum.ui.activity.UserInfoAc;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.ui.memory.MemoryCardAc;
import com.garmevex.specialalbum.ui.order.OrderFm;
import com.garmevex.specialalbum.ui.order.OrderSubFm;
import com.garmevex.specialalbum.ui.pay_order.PayOrderAc;
import com.garmevex.specialalbum.ui.vip.VipAc;
import com.garmevex.specialalbum.util.DeviceUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.backend.BackendStub;

/** Buying VIP or cloud memory and paying an order, the browser played by the test. */
public class PurchaseTest extends AppTestBase {

    /**
     * Device id the stub keys this visitor's record by, computed once when the class loads.
     */
    private static final String UID = DeviceUtils.getUniquePsuedoID();

    @Test
    public void vipPaysAfterDecliningPhoneBindingAndReloadsUserOnReturn() throws IOException {
        login();
        // Built with a controller rather than launch() so the test can later drive it through stop
        // and restart.
        ActivityController<VipAc> c = Robolectric.buildActivity(VipAc.class).setup();
        VipAc vip = c.get();
        // The third card, the year membership, is selected by default; no payment type is, so one
        // is tapped first.
        View last = row(vip, R.id.member_card_view, 2);
        assertEquals(3, count(vip, R.id.member_card_view));
        assertEquals("年卡会员", text(last, R.id.member_title));
        assertTrue(last.findViewById(R.id.base_view).isSelected());
        row(vip, R.id.pay_type_view, 0).performClick();
        vip.findViewById(R.id.vipPayBtn).performClick();
        // With no phone bound, pay first asks to bind one; cancelling stores that choice in
        // SingleData and goes on to pay.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.alert_cancel_btn).performClick();
        assertEquals("true", SingleData.getInstance().getBindingPhone());
        String page = browse(started(vip));
        assertTrue(page.contains("年卡会员") && page.contains("未支付"));
        assertEquals(1L, backend.visitor(UID).get("orders"));
        backend.setMemorySpace(UID, 2 * BackendStub.FREE_SPACE); // only to see the user reloaded
        // The restart stands for coming back from the payment page; the screen then reloads the
        // user and finishes.
        c.pause().stop().restart().resume();
        waitFor(vip::isFinishing);
        RpUser user = SingleData.getInstance().getRpUser();
        assertEquals(space(2 * BackendStub.FREE_SPACE), user.getMemorySpace(vip));
        // The order was never paid in the stub, so no VIP id appears locally or on the server.
        assertTrue(TextUtils.isEmpty(user.getVipId()));
        assertEquals("", backend.visitor(UID).get("vipId"));
    }

    @Test
    public void vipPayNeedsPayTypeAndBindChoiceOpensUserInfoWithoutOrder() {
        login();
        VipAc vip = launch(VipAc.class, null);
        row(vip, R.id.member_card_view, 2);
        vip.findViewById(R.id.vipPayBtn).performClick();
        // Pay without a payment type only toasts.
        assertEquals("请选择支付方式", toast());
        row(vip, R.id.pay_type_view, 1).performClick();
        vip.findViewById(R.id.vipPayBtn).performClick();
        // Accepting the bind prompt opens UserInfoAc instead of paying, so no order is made and
        // the binding flag stays empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_sure_btn).performClick();
        assertEquals(UserInfoAc.class.getName(), started(vip).getComponent().getClassName());
        assertEquals(0L, backend.visitor(UID).get("orders"));
        assertTrue(TextUtils.isEmpty(SingleData.getInstance().getBindingPhone()));
    }

    @Test
    public void memoryCardWithBoundPhonePaysChosenProductAtOnce() throws IOException {
        login();
        // A user with a phone gets no bind prompt, checked below by no shown dialog having a
        // confirm button.
        SingleData.getInstance().setRpUser(new Gson().fromJson("{\"phone\":\"13800000000\"}", RpUser.class));
        ActivityController<MemoryCardAc> c = Robolectric.buildActivity(MemoryCardAc.class).setup();
        MemoryCardAc memory = c.get();
        assertTrue(row(memory, R.id.member_card_view, 2).findViewById(R.id.base_view).isSelected());
        row(memory, R.id.member_card_view, 0).performClick();
        // The idle lets the list rebind so selection has moved from the default third card to the
        // first.
        idle(100);
        assertTrue(row(memory, R.id.member_card_view, 0).findViewById(R.id.base_view).isSelected());
        assertFalse(row(memory, R.id.member_card_view, 2).findViewById(R.id.base_view).isSelected());
        row(memory, R.id.pay_type_view, 1).performClick();
        memory.findViewById(R.id.vipPayBtn).performClick();
        String page = browse(started(memory));
        assertTrue(page.contains("10G云端内存") && page.contains("WX_NATIVE") && page.contains("未支付"));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.alert_sure_btn) != null));
        assertEquals(1L, backend.visitor(UID).get("orders"));
        c.pause().stop().restart().resume();
        waitFor(memory::isFinishing);
        // The unpaid order leaves memory space at the free amount, locally and on the server.
        assertEquals(space(BackendStub.FREE_SPACE), SingleData.getInstance().getRpUser().getMemorySpace(memory));
        assertEquals(BackendStub.FREE_SPACE, backend.visitor(UID).get("memorySpace"));
    }

    @Test
    public void payOrderNeedsPayTypeThenPaysAndReturnsToMainShowingOrders() throws Exception {
        login();
        // MainAc is set up then stopped, standing for the screen left under the payment screen, so
        // the return intent can reach it later.
        ActivityController<MainAc> main = Robolectric.buildActivity(MainAc.class, new Intent()).setup().pause().stop();
        // Product mode with order 2; the fetched page must then name the 50G cloud product.
        Intent extras = new Intent().putExtra("mode", "product").putExtra("orderId", "2");
        ActivityController<PayOrderAc> c = Robolectric.buildActivity(PayOrderAc.class, extras).setup();
        PayOrderAc pay = c.get();
        // The first row carries the Alipay title; nothing is selected until a row is tapped.
        assertEquals("支付宝", text(row(pay, R.id.pay_order_view, 0), R.id.pay_type_title));
        pay.findViewById(R.id.tv_pay_btn).performClick();
        assertEquals("请选择支付方式", toast());
        row(pay, R.id.pay_order_view, 1).performClick();
        idle(100);
        assertTrue(row(pay, R.id.pay_order_view, 1).findViewById(R.id.pay_btn_icon).isSelected());
        pay.findViewById(R.id.tv_pay_btn).performClick();
        assertTrue(browse(started(pay)).contains("50G云端内存"));
        assertEquals(1L, backend.visitor(UID).get("orders"));
        c.pause().stop().restart().resume();
        // On return this screen starts MainAc and finishes rather than reloading.
        Intent back = started(pay);
        assertEquals(MainAc.class.getName(), back.getComponent().getClassName());
        assertTrue(pay.isFinishing());
        // singleTask: the intent brings back the MainAc that heard Pay_State, stopped until then
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, pay.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // newIntent hands the return to the stopped MainAc, which then shows OrderFm over its
        // content with its tabs.
        main.newIntent(back).restart().resume();
        idle(100);
        FragmentManager fragments = main.get().getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(android.R.id.content) instanceof OrderFm);
        assertNotNull(findText(main.get().findViewById(R.id.tabLayout), "视频"));
        // Back pops OrderFm, leaving the content empty.
        main.get().onBackPressed();
        idle(100);
        assertNull(fragments.findFragmentById(android.R.id.content));
        // the order page's tabs went with it
        assertTrue(fragments.getFragments().stream().noneMatch(f -> f instanceof OrderSubFm));
    }

    /** The browser's part: checks the intent is a link to open and loads the page it names. */
    private static String browse(Intent intent) throws IOException {
        // Only a view action on a link under the stub's pay path counts as opening the browser.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith(backend.baseUrl() + "pay/"));
        // The page is fetched straight from the stub over HTTP and decoded as UTF-8 so the Chinese
        // product names compare.
        try (InputStream in = new URL(intent.getDataString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The row at that position of the list, once the list has it laid out. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Rows exist only after layout, which may follow an async load, so this polls before
        // reading the holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String space(long bytes) {
        // Formats with the application context so it matches RpUser.getMemorySpace for the same
        // bytes in the asserts.
        return Formatter.formatFileSize(RuntimeEnvironment.getApplication(), bytes);
    }

    private static int count(Activity activity, int listId) {
        // Counts adapter items, not laid-out rows, so off-screen rows count too.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
