/*
 * Drives the Mine tab of MainAc against the backend stub. It covers the VIP and user display with
 * the pages its rows open, a failed user request that falls back to the cached user, and cache
 * clearing with its two toasts. It also covers logout and account cancellation, both of which must
 * empty the image and notes lists that other tabs drew. The static helpers tab, page and row find
 * a tab's fragment view or a list row by its text, and NotesTest reuses page.
 */
package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garmevex.specialalbum.enums.FolderType;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.ui.activity.ServiceAc;
import com.garmevex.specialalbum.ui.activity.WebViewAc;
import com.garmevex.specialalbum.ui.change.ChangeIconAc;
import com.garmevex.specialalbum.ui.image.ImageFm;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.ui.memory.MemoryCardAc;
import com.garmevex.specialalbum.ui.mine.MineFm;
import com.garmevex.specialalbum.ui.notes.NotesFm;
import com.garmevex.specialalbum.ui.password.DefaultPWAc;
import com.garmevex.specialalbum.util.DeviceUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.BackendStub;

/**
 * A 2000dp-tall screen lets every row of the Mine list be laid out, so findText can reach rows
 * near its bottom.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class MineTest extends AppTestBase {

    @Test
    public void mineTabShowsVipUserAndItsRowsOpenTheirPages() {
        login();
        // The VIP expiry is stored under this device's id, and the tab shows only its date part in
        // the "到期" label waited for below.
        backend.setVip(DeviceUtils.getUniquePsuedoID(), "2030-01-02 03:04:05");
        MainAc main = launch(MainAc.class, new Intent());
        View mine = mine(main);
        waitFor(() -> findText(mine, "2030-01-02 到期") != null);
        assertNotNull(findText(mine, (String) backend.visitor(DeviceUtils.getUniquePsuedoID()).get("nickname")));
        Context c = RuntimeEnvironment.getApplication();
        // Used space is 0 and the quota is FREE_SPACE, both formatted with the same Formatter as
        // the app so the units match.
        assertNotNull(findText(mine, Formatter.formatFileSize(c, 0) + "/" + Formatter.formatFileSize(c, BackendStub.FREE_SPACE)));

        assertEquals(MemoryCardAc.class.getName(), opened(main, row(mine, "云端内存")).getComponent().getClassName());
        assertEquals(ServiceAc.class.getName(), opened(main, row(mine, "联系客服")).getComponent().getClassName());
        // Each pair is a row label and the path that must be appended to the API base URL in the
        // web_url extra.
        for (String[] page : new String[][]{{"隐私政策", "agreement/privacy"}, {"用户协议", "agreement/user"}}) {
            Intent web = opened(main, row(mine, page[0]));
            assertEquals(WebViewAc.class.getName(), web.getComponent().getClassName());
            assertEquals(page[0], web.getStringExtra("title"));
            assertEquals(RequestApi.baseUrl() + page[1], web.getStringExtra("web_url"));
        }
        Intent pin = opened(main, mine.findViewById(R.id.layout_view2));
        assertEquals(DefaultPWAc.class.getName(), pin.getComponent().getClassName());
        // The same PIN screen is reused, and the ChangePW event type puts it in change mode.
        assertEquals("ChangePW", pin.getStringExtra("EventType"));
        assertEquals(ChangeIconAc.class.getName(), opened(main, mine.findViewById(R.id.layout_view3)).getComponent().getClassName());
    }

    @Test
    public void failedUserRequestDrawsTheCachedUserAndARequestLeftBehindIsDropped() throws Exception {
        login();
        String nickname = SingleData.getInstance().getRpUser().getNickname();
        MainAc main = launch(MainAc.class, new Intent());
        // While silent holds its server socket the user request fails, as the toast checked below
        // shows; the socket is closed once the tab is open.
        silent(() -> tab(main, R.id.main_mine_layout, MineFm.class)).close();
        View mine = page(main, MineFm.class);
        waitFor(() -> findText(mine, "注销账号") != null);
        assertEquals("请求异常visitorLoginInfo", toast());
        // The nickname saved by login is still drawn when the request fails.
        assertNotNull(findText(mine, nickname));

        // the tab goes before its user arrives: the reply must not reach it
        List<Throwable> crashes = new ArrayList<>();
        // Routes RxJava errors into a list so that a reply delivered after the tab is gone is
        // recorded instead of thrown; reset in finally restores the default handler for later
        // tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<MainAc> left = Robolectric.buildActivity(MainAc.class, new Intent()).setup();
            ServerSocket server = silent(() -> tab(left.get(), R.id.main_mine_layout, MineFm.class));
            // The activity is destroyed while its user request is still pending, and only then is
            // the socket closed so the request can end.
            left.pause().stop().destroy();
            server.close();
            idle(1000);
            // No error may reach the handler once the request ends after the tab is gone.
            assertEquals(List.of(), crashes);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void clearCacheReportsTheFreedSizeThenThatItIsEmpty() throws Exception {
        login();
        MainAc main = launch(MainAc.class, new Intent());
        View mine = mine(main);
        File cache = main.getCacheDir();
        long before = size(cache);
        // Adding a 4096-byte file makes the freed size before + 4096; for example, an empty cache
        // would report formatFileSize(4096).
        Files.write(new File(cache, "old.tmp").toPath(), new byte[4096]);
        mine.findViewById(R.id.layout_view4).performClick();
        assertEquals("缓存清理中...", toast());
        // Waits past the clearing delay that follows the "清理中" toast.
        idle(1100);
        assertEquals("缓存已清空,释放了" + Formatter.formatFileSize(main, before + 4096), toast());
        assertEquals(0, size(cache));
        // A second clear finds nothing, so the toast carries no size.
        mine.findViewById(R.id.layout_view4).performClick();
        assertEquals("缓存已清空", toast());
    }

    @Test
    public void logoutAsksThenClearsTokenAndUserAndEmptiesTheLists() {
        MainAc main = loggedInWithFolderAndNote();
        View mine = mine(main);
        findText(mine, "退出登录").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancelling the confirm dialog must leave the token in place.
        findText(ask.getWindow().getDecorView(), "取消").performClick();
        assertFalse(SingleData.getInstance().getToken().isEmpty());
        findText(mine, "退出登录").performClick();
        ask = ShadowDialog.getLatestDialog();
        assertNotNull(findText(ask.getWindow().getDecorView(), "是否退出登录?"));
        findText(ask.getWindow().getDecorView(), "确定").performClick();
        idle(300);
        assertEquals("", SingleData.getInstance().getToken());
        // The user object is reset rather than nulled, so its nickname is read as null.
        assertNull(SingleData.getInstance().getRpUser().getNickname());
        assertNotNull(findText(mine, "未登录"));
        assertListsEmpty(main);
    }

    @Test
    public void accountCancellationNeedsThePinThenClearsAccountDataAndEmptiesTheLists() {
        MainAc main = loggedInWithFolderAndNote();
        // Stores the PIN that the cancellation dialog compares its input against.
        SingleData.getInstance().setIsSetInitPW("1234");
        View mine = mine(main);
        row(mine, "注销账号").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        View pinDialog = ask.getWindow().getDecorView();
        ((TextView) pinDialog.findViewById(R.id.user_id_value)).setText("4321");
        findText(pinDialog, "确定").performClick();
        assertEquals("密码不正确", toast());
        // A wrong PIN toasts and keeps the dialog open for another try.
        assertTrue(ask.isShowing());
        ((TextView) pinDialog.findViewById(R.id.user_id_value)).setText("1234");
        findText(pinDialog, "确定").performClick();
        idle(300);
        assertFalse(ask.isShowing());
        assertEquals("", SingleData.getInstance().getToken());
        assertTrue(SingleData.getInstance().getIsSetInitPW().isEmpty());
        assertNotNull(findText(mine, "未登录"));
        // After cancellation the pager is back on its first page.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.viewPage)).getCurrentItem());
        assertListsEmpty(main);
    }

    /** Logged in, one image folder and one note on the server, both tabs visited and showing them. */
    private static MainAc loggedInWithFolderAndNote() {
        login();
        // blockingFirst waits for each add to finish, so the folder and the note exist on the
        // server before MainAc loads its lists.
        RequestApi.init().addFolder(RequestApi.getMapBody(Map.of("name", "相册一", "type", String.valueOf(FolderType.Image_Type.getValue())))).blockingFirst();
        RequestApi.init().addNotes(RequestApi.getMapBody(Map.of("title", "笔记一", "content", "内容"))).blockingFirst();
        MainAc main = launch(MainAc.class, new Intent());
        View images = tab(main, R.id.main_image_layout, ImageFm.class);
        waitFor(() -> findText(images, "相册一") != null);
        View notes = tab(main, R.id.main_notes_layout, NotesFm.class);
        waitFor(() -> findText(notes, "笔记一") != null);
        return main;
    }

    private static void assertListsEmpty(MainAc main) {
        // Each tab call taps the entry again, so both lists are checked as they are drawn after
        // the account was cleared.
        assertNull(findText(tab(main, R.id.main_image_layout, ImageFm.class), "相册一"));
        assertNull(findText(tab(main, R.id.main_notes_layout, NotesFm.class), "笔记一"));
    }

    /** The Mine tab, once its rows are drawn (after the user came back from the server). */
    private static View mine(MainAc main) {
        View mine = tab(main, R.id.main_mine_layout, MineFm.class);
        // The cancellation row is drawn only after the user came back, so its presence marks a
        // finished load.
        waitFor(() -> findText(mine, "注销账号") != null);
        return mine;
    }

    /** Taps the bottom-bar entry and returns the view of that tab's page. */
    static View tab(FragmentActivity main, int entry, Class<? extends Fragment> type) {
        main.findViewById(entry).performClick();
        // Lets the fragment switch settle before the page is looked up.
        idle(300);
        return page(main, type);
    }

    static View page(FragmentActivity main, Class<? extends Fragment> type) {
        // Returns the first fragment of the given type; requireView needs that fragment to have a
        // view already.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        // A missing page fails the test and names the fragment type.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The list row (the RecyclerView's child) showing that text. */
    static View row(View root, String text) {
        View v = findText(root, text);
        // Walks up from the text view until its parent is the RecyclerView; the text must lie
        // inside a list row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static Intent opened(MainAc main, View tapped) {
        tapped.performClick();
        // Clicks the view and returns the intent it started, for checking its target and extras.
        return started(main);
    }

    private static long size(File dir) {
        // Sums file lengths and recurses into subdirectories, so an empty folder counts 0.
        long total = 0;
        for (File f : dir.listFiles()) {
            total += f.isDirectory() ? size(f) : f.length();
        }
        return total;
    }
}
