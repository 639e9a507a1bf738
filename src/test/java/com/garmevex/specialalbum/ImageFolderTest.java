/*
 * Drives the image-folder screens against the test backend. It covers creating, renaming, deleting
 * and locking folders from the image tab, and paging with pull-to-refresh and load-more, including
 * a failed load. It also covers uploading picked photos through the app's compress engine and
 * result listener, and the long-press actions on an image both in the grid and in the full-screen
 * browser. The helpers set up state through the app's own RequestApi client and read the backend's
 * per-device counters. They act as the user by tapping dialog buttons found by their text and by
 * dragging the refresh layout.
 */
package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmevex.specialalbum.enums.FolderType;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.RpFolder;
import com.garmevex.specialalbum.http.respose.RpImage;
import com.garmevex.specialalbum.ui.browse.BrowseImageAc;
import com.garmevex.specialalbum.ui.image.ImageDetailAc;
import com.garmevex.specialalbum.ui.image.ImageFm;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.ui.memory.MemoryCardAc;
import com.garmevex.specialalbum.ui.password.DefaultPWAc;
import com.garmevex.specialalbum.ui.vip.VipAc;
import com.garmevex.specialalbum.util.DeviceUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageFolderTest extends AppTestBase {

    @Test
    public void imageTabCreatesFolderAndOpensIt() {
        login();
        MainAc main = launch(MainAc.class, new Intent());
        // page waits until ImageFm has a view, since the tab's fragment attaches after the
        // activity launches.
        View tabView = page(main, ImageFm.class);
        tabView.findViewById(R.id.add_file_btn).performClick();
        // Confirming with an empty name toasts the name prompt and keeps the dialog open for
        // typing.
        tap("确定");
        assertEquals("请输入相册名称", toast());
        type("旅行");
        tap("确定");
        RecyclerView rv = tabView.findViewById(R.id.rv_list_view);
        // row waits until the new folder appears in the list before it taps.
        row(rv, "旅行").performClick();
        Intent opened = started(main);
        assertEquals(ImageDetailAc.class.getName(), opened.getComponent().getClassName());
        // The detail screen gets the folder id as a string extra, and it matches the only folder
        // the backend lists.
        assertEquals(folders(FolderType.Image_Type.getValue()).get(0).getId() + "", opened.getStringExtra("folderId"));
    }

    @Test
    public void folderRenamesAndDeletesOnlyAfterConfirm() {
        login();
        addFolder("旧名", FolderType.Image_Type.getValue());
        // The folder exists before the tab opens, so the tab's first load already lists it.
        renameThenDelete(page(launch(MainAc.class, new Intent()), ImageFm.class), FolderType.Image_Type.getValue(), "旧名", "新名");
    }

    @Test
    public void pagingRefreshReplacesAndLoadMoreAppends() throws IOException {
        login();
        // Sixteen small images go into the first of twelve folders. Folders page by 10 and images
        // by 15, so each list has a partial second page, of 2 and 1 items.
        File[] files = new File[16];
        for (int i = 0; i < files.length; i++) {
            files[i] = jpeg(8);
        }
        String id = twelveFolders(FolderType.Image_Type.getValue(), files);
        pages(page(launch(MainAc.class, new Intent()), ImageFm.class), 10, 12);
        // The detail screen opens on the folder holding the images, then goes through the same
        // paging and a failed load-more.
        View detail = launch(ImageDetailAc.class, open(ImageDetailAc.class, id)).getWindow().getDecorView();
        pages(detail, 15, 16);
        failedLoadMoreThenAgain(detail, 15, 16);
    }

    @Test
    public void comingBackAfterLoadMoreShowsEachFolderOnceWhereTheServerPutsIt() {
        login();
        twelveFolders(FolderType.Image_Type.getValue());
        ActivityController<MainAc> c = Robolectric.buildActivity(MainAc.class, new Intent()).setup();
        View tabView = page(c.get(), ImageFm.class);
        RecyclerView rv = tabView.findViewById(R.id.rv_list_view);
        waitFor(() -> data(rv).size() == 10);
        // Scrolls to the last row so the upward drag that follows counts as load-more.
        rv.scrollToPosition(9);
        idle(100);
        drag(tabView.findViewById(R.id.refreshLayout), -400);
        waitFor(() -> data(rv).size() == 12);
        // Pause, stop, restart and resume is what the activity goes through when the user comes
        // back to it. It makes the tab reload page one, so the list drops below 12.
        c.pause().stop().restart().resume();
        waitFor(() -> data(rv).size() != 12);
        // The reloaded list must equal the backend's first page, in the same order, with no folder
        // left over from the old second page.
        assertEquals(folders(FolderType.Image_Type.getValue()).stream().map(RpFolder::getId).collect(Collectors.toList()),
                data(rv).stream().map(f -> ((RpFolder) f).getId()).collect(Collectors.toList()));
    }

    @Test
    public void privateFolderNeedsPinAndAsksItToOpen() {
        login();
        addFolder("私密", FolderType.Image_Type.getValue());
        MainAc main = launch(MainAc.class, new Intent());
        // Runs the shared private-folder flow on the image tab, expecting the PIN to open
        // ImageDetailAc.
        makePrivateAndOpen(main, page(main, ImageFm.class), FolderType.Image_Type.getValue(), ImageDetailAc.class);
    }

    @Test
    public void addImagesCompressesThemAndUploadsIntoFolder() throws IOException {
        login();
        String id = addFolder("相册", FolderType.Image_Type.getValue());
        ImageDetailAc ac = launch(ImageDetailAc.class, open(ImageDetailAc.class, id));
        // A 500-pixel noise image is big enough that compression shrinks it, while an 8-pixel one
        // is tiny.
        File big = jpeg(500);
        File small = jpeg(8);
        SelectorConfig picker = openPicker(ac);
        // the picker runs the compress engine the app gave it, then hands over the result
        Map<String, String> compressed = new ConcurrentHashMap<>();
        ArrayList<Uri> sources = new ArrayList<>(List.of(Uri.fromFile(big), Uri.fromFile(small)));
        // compressed::put keys each output by its source path, which the loop below uses to match
        // outputs back to sources.
        picker.compressFileEngine.onStartCompress(ac, sources, compressed::put);
        // Compression finishes off the main thread, so the test waits until both callbacks have
        // arrived.
        waitFor(() -> compressed.size() == 2);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (Uri source : sources) {
            LocalMedia media = media(new File(source.getPath()));
            media.setCompressPath(compressed.get(source.getPath()));
            result.add(media);
        }
        picker.onResultCallListener.onResult(result);
        waitFor(() -> data(ac.findViewById(R.id.rv_list_view)).size() == 2);
        // files counts the uploads on the server. A useSpace below the big file's size shows that
        // the compressed copies were sent.
        assertEquals(2L, backend.visitor(uid()).get("files"));
        assertTrue((long) backend.visitor(uid()).get("useSpace") < big.length());
        // a picture whose compression failed goes up as it is
        LocalMedia uncompressed = media(small);
        uncompressed.setCompressPath(null);
        pick(ac, uncompressed);
        // The third item appears in the grid even without a compressed copy.
        waitFor(() -> data(ac.findViewById(R.id.rv_list_view)).size() == 3);
    }

    @Test
    public void uploadPastSpaceOpensVipOrMemoryCardAndOtherFailuresToast() throws IOException {
        login();
        String id = addFolder("满", FolderType.Image_Type.getValue());
        // Shrinks this visitor's allowed space so the upload below is refused for lack of room.
        backend.setMemorySpace(uid(), 10);
        ImageDetailAc ac = launch(ImageDetailAc.class, open(ImageDetailAc.class, id));
        File file = jpeg(8);
        pick(ac, media(file));
        // When refused for space without VIP, the app opens the VIP screen.
        assertEquals(VipAc.class.getName(), started(ac).getComponent().getClassName());
        backend.setVip(uid(), "2099-01-01 00:00:00");
        pick(ac, media(file));
        // With a VIP date on record, the same refusal opens the memory-card screen instead.
        assertEquals(MemoryCardAc.class.getName(), started(ac).getComponent().getClassName());
        // With the folder deleted on the server, the next upload fails another way. That failure
        // is only toasted, and no file is counted.
        RequestApi.init().deleteFolder(Map.of("id", id)).blockingFirst();
        pick(ac, media(file));
        waitFor(() -> "文件夹不存在".equals(toast()));
        assertEquals(0L, backend.visitor(uid()).get("files"));
    }

    @Test
    public void imageLongPressSavesDeletesSetsCover() throws IOException {
        login();
        String id = addFolder("相册", FolderType.Image_Type.getValue());
        // Three 40-pixel images uploaded straight through the client, so the grid opens already
        // holding them.
        upload(id, jpeg(40), jpeg(40), jpeg(40));
        grant();
        ImageDetailAc ac = launch(ImageDetailAc.class, open(ImageDetailAc.class, id));
        RecyclerView rv = ac.findViewById(R.id.rv_list_view);
        longPress(cell(rv, 0), "保存本地");
        waitFor(() -> "保存成功！".equals(toast()));
        // A successful save sends a media-scan broadcast, the first broadcast the app makes in
        // this test.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        longPress(cell(rv, 0), "删除");
        waitFor(() -> data(rv).size() == 2);
        // Deleting one image leaves two in the grid and two counted on the server.
        assertEquals(2L, backend.visitor(uid()).get("files"));
        // Keeps the url of the image now first in the grid, the one that the next long press sets
        // as cover.
        String cover = ((RpImage) data(rv).get(0)).getUrl();
        longPress(cell(rv, 0), "设为封面");
        // Setting the cover finishes the detail screen with a toast, and the folder's logo becomes
        // that url.
        waitFor(ac::isFinishing);
        assertEquals("设置成功", toast());
        assertEquals(cover, folders(FolderType.Image_Type.getValue()).get(0).getLogo());
    }

    @Test
    public void imageTapBrowsesFromThatImageClosesOnTapAndActsOnLongPress() throws IOException {
        login();
        String id = addFolder("相册", FolderType.Image_Type.getValue());
        upload(id, jpeg(40), jpeg(40));
        grant();
        ImageDetailAc detail = launch(ImageDetailAc.class, open(ImageDetailAc.class, id));
        // Tapping the second cell opens the browser on that image, at page 1.
        cell(detail.findViewById(R.id.rv_list_view), 1).performClick();
        Intent intent = started(detail);
        assertEquals(BrowseImageAc.class.getName(), intent.getComponent().getClassName());
        BrowseImageAc ac = launch(BrowseImageAc.class, intent);
        assertEquals(1, ((ViewPager2) ac.findViewById(R.id.mBrowseView)).getCurrentItem());
        String url = ((RpImage) data(shown(ac)).get(1)).getUrl();
        // A tap on the shown image closes the browser at once.
        cell(shown(ac), 1).performClick();
        assertTrue(ac.isFinishing());
        // Each relaunch reuses the same intent, so the browser reopens on the second image.
        ac = launch(BrowseImageAc.class, intent);
        longPress(cell(shown(ac), 1), "保存本地");
        waitFor(() -> "保存成功！".equals(toast()));
        longPress(cell(shown(ac), 1), "设为封面");
        waitFor(ac::isFinishing);
        assertEquals(url, folders(FolderType.Image_Type.getValue()).get(0).getLogo());
        ac = launch(BrowseImageAc.class, intent);
        // Deleting from the browser also closes it, leaving one of the two uploads on the server.
        longPress(cell(shown(ac), 1), "删除");
        waitFor(ac::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(1L, backend.visitor(uid()).get("files"));
    }

    private static RecyclerView shown(BrowseImageAc ac) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the cells of
        // that list are the pages.
        return (RecyclerView) ((ViewPager2) ac.findViewById(R.id.mBrowseView)).getChildAt(0);
    }

    // ---- helpers, shared with VideoFolderTest ----

    static String uid() {
        // The key of this device's visitor record on the backend. DeviceUtils builds it from build
        // fields, so it is the same on every call.
        return DeviceUtils.getUniquePsuedoID();
    }

    /** The view of MainAc's tab page of that class, once it is there. */
    static View page(FragmentActivity main, Class<? extends Fragment> type) {
        // Waits until a fragment of that class has a view, then returns the first such fragment's
        // view.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    static Intent open(Class<? extends Activity> screen, String folderId) {
        // The detail screens read the folder id from a string extra named folderId.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("folderId", folderId);
    }

    /** Renames through the row's menu, then deletes it: cancel keeps it, confirm removes it. */
    static void renameThenDelete(View tabView, int type, String name, String newName) {
        RecyclerView rv = tabView.findViewById(R.id.rv_list_view);
        menu(rv, name);
        tap("重命名");
        type(newName);
        tap("确定");
        // The rename is confirmed once the backend's first folder, the only one in these tests,
        // carries the new name.
        waitFor(() -> newName.equals(folders(type).get(0).getName()));
        menu(rv, newName);
        tap("删除");
        assertNotNull(findText(dialogRoot(), "确定删除?"));
        tap("取消");
        // After cancel, the backend still counts one folder.
        assertEquals(1L, backend.visitor(uid()).get("folders"));
        menu(rv, newName);
        tap("删除");
        tap("确定");
        // Confirming removes the row, and the backend's folder count drops to zero.
        waitFor(() -> findText(rv, newName) == null);
        assertEquals(0L, backend.visitor(uid()).get("folders"));
    }

    /** Without a PIN the menu offers to set one; with it the folder turns private, opens only with the PIN, and back. */
    static void makePrivateAndOpen(Activity main, View tabView, int type, Class<?> detail) {
        RecyclerView rv = tabView.findViewById(R.id.rv_list_view);
        String name = folders(type).get(0).getName();
        menu(rv, name);
        tap("设为私密相册");
        // With no PIN set, the menu asks for one first, and confirming starts DefaultPWAc in SetPW
        // mode.
        assertNotNull(findText(dialogRoot(), "请先设置隐私密码"));
        tap("确定");
        Intent setPin = started(main);
        assertEquals(DefaultPWAc.class.getName(), setPin.getComponent().getClassName());
        assertEquals("SetPW", setPin.getStringExtra("EventType"));
        // Records the PIN directly as though the PIN screen had saved it, then repeats the menu
        // action.
        SingleData.getInstance().setIsSetInitPW("1234");
        menu(rv, name);
        tap("设为私密相册");
        // Making the folder private stores the app PIN as the folder's password on the server.
        waitFor(() -> "1234".equals(folders(type).get(0).getPassword()));
        row(rv, name).performClick();
        // Opening with a wrong PIN toasts and starts nothing, and the right PIN opens the detail
        // screen.
        type("0000");
        tap("确定");
        assertEquals("密码不正确", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        type("1234");
        tap("确定");
        assertEquals(detail.getName(), started(main).getComponent().getClassName());
        menu(rv, name);
        // Turning the folder back to normal asks for the PIN again, then clears the folder's
        // password.
        tap("设为普通相册");
        type("1234");
        tap("确定");
        waitFor(() -> folders(type).get(0).getPassword().isEmpty());
    }

    /** Page 1 shows first items, load more appends up to all, refresh goes back to page 1. */
    static void pages(View root, int first, int all) {
        RecyclerView rv = root.findViewById(R.id.rv_list_view);
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        waitFor(() -> data(rv).size() == first);
        // Scrolls to the last row so the upward drag counts as load-more.
        rv.scrollToPosition(first - 1);
        idle(100);
        drag(refresh, -400);
        waitFor(() -> data(rv).size() == all);
        // Goes back to the top so the downward drag counts as a refresh, which replaces the list
        // with page one.
        rv.scrollToPosition(0);
        idle(1000);
        drag(refresh, 400);
        waitFor(() -> data(rv).size() == first);
    }

    /** A load more that fails stops its indicator, and the next one asks for that page again. */
    static void failedLoadMoreThenAgain(View root, int first, int all) throws IOException {
        RecyclerView rv = root.findViewById(R.id.rv_list_view);
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        rv.scrollToPosition(first - 1);
        idle(1000);
        // The drag runs while the client points at a port that never answers. Closing the socket
        // afterwards makes that load-more request fail.
        silent(() -> {
            drag(refresh, -400);
            idle(1000);
        }).close();
        // The failure toasts and the layout returns to idle, with the list keeping the rows it
        // had.
        waitFor(() -> "请求异常".equals(toast()) && refresh.getState() == RefreshState.None);
        assertEquals(first, data(rv).size());
        // A second load-more asks for the same page again and appends it.
        drag(refresh, -400);
        waitFor(() -> data(rv).size() == all);
    }

    static List<?> data(RecyclerView rv) {
        // The adapter's backing list, which holds every item, including rows that are not laid
        // out.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** The list row (item view) showing that text. */
    static View row(RecyclerView rv, String text) {
        waitFor(() -> findText(rv, text) != null);
        // The loop has no bound because the wait above found the text under rv, so one of its
        // children holds it.
        for (int i = 0; ; i++) {
            if (findText(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
    }

    /** Opens the row's folder menu (its "more" button). */
    static void menu(RecyclerView rv, String name) {
        row(rv, name).findViewById(R.id.folder_edit).performClick();
    }

    /** The item view at that position, once the list holds it. */
    static View cell(RecyclerView rv, int position) {
        waitFor(() -> data(rv).size() > position);
        // The pause lets the list lay out the new item, so its view holder exists when looked up.
        idle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void longPress(View cell, String action) {
        // A long press opens the action dialog, and the pause lets it show before tap looks for
        // the action's text.
        cell.performLongClick();
        idle(100);
        tap(action);
    }

    static View dialogRoot() {
        // Asserts that the newest dialog is still showing, so a tap never goes to a dialog already
        // closed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the view showing that text in the open dialog. */
    static void tap(String text) {
        findText(dialogRoot(), text).performClick();
        // The pause lets the click's effects, such as a new dialog or a request, take place before
        // the next step.
        idle(100);
    }

    static void type(String text) {
        // Types into the first EditText of the open dialog, found depth-first.
        find(dialogRoot(), EditText.class).setText(text);
    }

    /**
     * Depth-first search that returns the first view of that type, starting with root itself, or
     * null when there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Grants the picker's permissions, taps add, and takes the picker set-up the app registered. */
    static SelectorConfig openPicker(Activity ac) {
        grant();
        // the picker ignores an open within 600 ms of the one before (another test's)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", SystemClock.elapsedRealtime() - 1000);
        ac.findViewById(R.id.add_btn).performClick();
        // Opening the picker starts its activity, and the config read next is the one set up for
        // that opening.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started(ac).getComponent().getClassName());
        return SelectorProviders.getInstance().getSelectorConfig();
    }

    /** The user allows what the app asks (camera, microphone, storage). */
    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Plays the picker: hands these picked files to the listener the app registered. */
    static void pick(Activity ac, LocalMedia... picked) {
        openPicker(ac).onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
    }

    static LocalMedia media(File file) {
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        // The compress path is the file itself, so the app uploads it as an already compressed
        // picture.
        media.setCompressPath(file.getPath());
        return media;
    }

    /** A new JPEG of noise, size x size pixels. */
    static File jpeg(int size) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        // Seeding with the size gives the same noise on every call of that size. Noise keeps JPEG
        // compression weak, so the file grows with the pixel count.
        Random random = new Random(size);
        for (int i = 0; i < size * size; i++) {
            image.setRGB(i % size, i / size, random.nextInt());
        }
        File file = File.createTempFile("pick", ".jpg");
        // The temporary file is removed when the test JVM exits.
        file.deleteOnExit();
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Test set-up through the app's own client: a folder of that FolderType value; its id. */
    static String addFolder(String name, int type) {
        Map<String, String> map = Map.of("name", name, "type", String.valueOf(type));
        // The result arrives as a raw map, so the id is read through Number, which covers whatever
        // numeric type the parser produced, then formatted as an int.
        Map<?, ?> folder = (Map<?, ?>) RequestApi.init().addFolder(RequestApi.getMapBody(map)).blockingFirst().getResult();
        return String.valueOf(((Number) folder.get("id")).intValue());
    }

    static void upload(String folderId, File... files) {
        MultipartBody.Builder body = new MultipartBody.Builder();
        for (File file : files) {
            // Each file goes in a form part named file, and the folder id is sent as its own part
            // after them.
            body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        }
        body.addFormDataPart("folderId", folderId);
        RequestApi.init().uploadMultipart(body.build().parts()).blockingFirst();
    }

    /** Twelve folders of that type, the files in the first; its id. */
    static String twelveFolders(int type, File... files) {
        // The first folder gets the files, and eleven more make twelve, which is two past a
        // 10-item page.
        String id = addFolder("f", type);
        for (int i = 1; i < 12; i++) {
            addFolder("f" + i, type);
        }
        upload(id, files);
        return id;
    }

    static List<RpFolder> folders(int type) {
        // Only page one is asked for, so this returns the first page of folders of that type.
        Map<String, String> map = new HashMap<>(Map.of("type", String.valueOf(type), "pageNo", "1"));
        return RequestApi.init().folderList(map).blockingFirst().getResult().getRecords();
    }
}
