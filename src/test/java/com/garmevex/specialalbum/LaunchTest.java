package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.ui.activity.SplashAc;
import com.garmevex.specialalbum.ui.password.SetDefaultPWAc;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {

    @Test
    public void firstLaunchAsksConsentThenGetsTokenAndOpensFirstPin() {
        SplashAc splash = launch(SplashAc.class, new Intent());
        idle(1000);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        findText(consent.getWindow().getDecorView(), "同意").performClick();
        assertEquals(SetDefaultPWAc.class.getName(), started(splash).getComponent().getClassName());
        assertEquals("true", SingleData.getInstance().getUserIsAuth());
        assertTrue(!SingleData.getInstance().getToken().isEmpty());
    }
}
