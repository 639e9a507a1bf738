/*
 * Runs the splash screen through its first-launch consent dialog under Robolectric. One test
 * accepts and checks that the PIN setup screen comes next, with an auth flag and a token stored in
 * SingleData. The other opens both agreement links, blanks their URLs to reach the failure toasts,
 * and then declines, which finishes the splash without launching anything.
 */
package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.ui.activity.SplashAc;
import com.garmevex.specialalbum.ui.activity.WebViewAc;
import com.garmevex.specialalbum.ui.password.SetDefaultPWAc;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {

    @Test
    public void firstLaunchAsksConsentThenGetsTokenAndOpensFirstPin() {
        SplashAc splash = launch(SplashAc.class, new Intent());
        // Advances the clock so the splash has shown its consent dialog before getLatestDialog
        // reads it.
        idle(1000);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Tapping "同意" is the accept path, and it must both launch SetDefaultPWAc and store the
        // session set up by it.
        findText(consent.getWindow().getDecorView(), "同意").performClick();
        assertEquals(SetDefaultPWAc.class.getName(), started(splash).getComponent().getClassName());
        // The auth flag is kept as the string "true", so it is compared as text and not as a
        // boolean.
        assertEquals("true", SingleData.getInstance().getUserIsAuth());
        assertTrue(!SingleData.getInstance().getToken().isEmpty());
    }

    @Test
    public void consentLinksOpenAgreementsOrToastAndCancelClosesApp() {
        SplashAc splash = launch(SplashAc.class, new Intent());
        idle(1000);
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findText(consent, "《用户协议》").performClick();
        // started returns the intent the splash fired for the tapped link, whose title and web_url
        // extras carry the page to show.
        Intent page = started(splash);
        assertEquals(WebViewAc.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        assertEquals(backend.baseUrl() + "agreement/user", page.getStringExtra("web_url"));
        findText(consent, "《隐私政策》").performClick();
        assertEquals(backend.baseUrl() + "agreement/privacy", started(splash).getStringExtra("web_url"));

        // Blanking both stored agreement URLs makes the same two links take their failure branch,
        // which toasts instead of opening WebViewAc.
        SingleData.getInstance().setUser_agreement("");
        SingleData.getInstance().setPrivacy_agreement("");
        findText(consent, "《用户协议》").performClick();
        assertEquals("用户协议加载失败", toast());
        findText(consent, "《隐私政策》").performClick();
        assertEquals("隐私政策加载失败", toast());

        findText(consent, "不同意").performClick();
        assertTrue(splash.isFinishing());
        // Declining with "不同意" must finish the splash and start no activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The auth flag stays the empty string rather than becoming "false".
        assertEquals("", SingleData.getInstance().getUserIsAuth());
    }
}
