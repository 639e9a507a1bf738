/*
 * Checks smaller screens one at a time: the contact screen's copy button, the web page screen, the
 * launcher-app list with its selection screen, OrderFm's folder tabs fed from the MMKV cache, and
 * the two disguise screens. Device state the app reads is set up directly: launcher apps are
 * registered in Robolectric's package manager, and the folder list is written to the default MMKV
 * store before the fragment reads it. rowShowing and page find rows and pager pages after waiting
 * for them to appear, so tests can click and inspect them.
 */
package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.garmevex.specialalbum.cache.CacheManager;
import com.garmevex.specialalbum.ui.activity.ServiceAc;
import com.garmevex.specialalbum.ui.activity.WebViewAc;
import com.garmevex.specialalbum.ui.alias.CalculatorAc;
import com.garmevex.specialalbum.ui.alias.WeatherAc;
import com.garmevex.specialalbum.ui.open.OpenAppAc;
import com.garmevex.specialalbum.ui.open.SelectAppAc;
import com.garmevex.specialalbum.ui.order.OrderFm;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Contact service, web page, launcher apps, cached folders, disguise pages. */
public class ScreensTest extends AppTestBase {

    @Test
    public void serviceCopyPutsContactAddressOnClipboard() {
        ServiceAc service = launch(ServiceAc.class, null);
        service.findViewById(R.id.ivCopy1).performClick();
        ClipboardManager clipboard = service.getSystemService(ClipboardManager.class);
        // The clipboard must hold exactly the contact address, and the success toast follows.
        assertEquals("service@help.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void webPageShowsTitleAndLoadsAddress() {
        String url = backend.baseUrl() + "agreement/user";
        WebViewAc web = launch(WebViewAc.class, new Intent().putExtra("title", "用户协议").putExtra("web_url", url));
        assertNotNull(findText(web.getWindow().getDecorView(), "用户协议"));
        // The shadow WebView records the last loaded URL, so no page is really fetched.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void launcherAppsListedOpenedAndOneSelected() {
        // Two apps are installed so the selection screen can show that choosing one deselects the
        // other.
        installLauncherApp("com.example.notes", "便签");
        installLauncherApp("com.example.clock", "时钟");
        OpenAppAc open = launch(OpenAppAc.class, null);
        View notes = rowShowing(open, "便签");
        // A background on the icon view shows the app icon was applied.
        assertNotNull(notes.findViewById(R.id.app_icon_view).getBackground());
        notes.performClick();
        // Tapping a row launches that app's package.
        assertEquals("com.example.notes", started(open).getComponent().getPackageName());
        open.findViewById(R.id.add_btn).performClick();
        Intent select = started(open);
        assertEquals(SelectAppAc.class.getName(), select.getComponent().getClassName());
        SelectAppAc selectAc = launch(SelectAppAc.class, select);
        // Tapping notes then clock must leave only clock selected; each idle lets the list rebind
        // between taps.
        rowShowing(selectAc, "便签").performClick();
        idle(100);
        rowShowing(selectAc, "时钟").performClick();
        idle(100);
        RecyclerView list = selectAc.findViewById(R.id.rv_list_view);
        int selected = 0;
        // Counts selected direct children of the list, that is the laid-out rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            selected += list.getChildAt(i).isSelected() ? 1 : 0;
        }
        assertEquals(1, selected);
        assertTrue(rowShowing(selectAc, "时钟").isSelected());
    }

    @Test
    public void cachedFolderTabsFollowPagerAndAddShowsNewEntry() {
        // One cached folder with three files, written before OrderFm reads the cache.
        MMKV.defaultMMKV().encode("Folder_List", "[{\"name\":\"旅行\",\"fileCount\":3}]");
        // A bare AppCompatActivity hosts OrderFm so the fragment runs without MainAc.
        AppCompatActivity host = launch(AppCompatActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderFm()).commitNow();
        idle(100);
        CommonTabLayout tabs = host.findViewById(R.id.tabLayout);
        ViewPager2 pager = host.findViewById(R.id.view_pager);
        // Pager pages are created lazily, so both the page and the folder name are awaited.
        waitFor(() -> page(host, 0) != null && findText(page(host, 0), "旅行") != null);
        assertNotNull(findText(tabs, "照片"));
        // The count in brackets is the cached file count of that folder.
        assertNotNull(findText(page(host, 0), "(3)"));
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // Clicking the second tab's view has moved the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> page(host, 1) != null && findText(page(host, 1), "旅行") != null);
        // Moving the pager without animation must move the tab back, so the link works both ways.
        pager.setCurrentItem(0, false);
        idle(100);
        assertEquals(0, tabs.getCurrentTab());
        // Adding stores a second folder in the cache, shown on the first page with a zero count.
        host.findViewById(R.id.add_btn).performClick();
        idle(100);
        assertEquals(2, CacheManager.queryList().size());
        assertNotNull(findText(page(host, 0), "(0)"));
    }

    @Test
    public void disguisePagesShowTheirLayouts() {
        assertNotNull(findText(launch(CalculatorAc.class, null).getWindow().getDecorView(), "计算器"));
        assertNotNull(findText(launch(WeatherAc.class, null).getWindow().getDecorView(), "天气"));
    }

    /** The device's part: a launcher app the package manager knows. */
    private static void installLauncherApp(String packageName, String label) {
        // A package, its main activity with a label, and a MAIN/LAUNCHER filter together let a
        // launcher-intent query find the app.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        pm.installPackage(app);
        ActivityInfo main = new ActivityInfo();
        main.packageName = packageName;
        main.name = packageName + ".MainActivity";
        main.applicationInfo = app.applicationInfo;
        // A fixed label lets the app name load without any resources.
        main.nonLocalizedLabel = label;
        main.exported = true;
        pm.addOrUpdateActivity(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(new ComponentName(packageName, main.name), launcher);
    }

    /** The list row (a direct child of the list) showing that app name. */
    private static View rowShowing(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.rv_list_view);
        waitFor(() -> findText(list, text) != null);
        View view = findText(list, text);
        // Climbs from the matched text to the list's direct child so clicks and isSelected act on
        // the whole row.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view of OrderFm's page at that position (its pager tags them "f" + position, in OrderFm's child manager). */
    private static View page(AppCompatActivity host, int position) {
        androidx.fragment.app.Fragment page = host.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentByTag("f" + position);
        // Null until the pager has created that page.
        return page == null ? null : page.getView();
    }
}
