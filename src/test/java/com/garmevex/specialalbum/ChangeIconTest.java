/*
 * Checks the icon-choice screen and what choosing an icon does. It covers choosing a row, which
 * selects it alone, and applying, which enables that launcher alias, disables the one applied
 * before and records the alias name. It also checks that the next launch's PIN screen depends on
 * the alias. The helpers find rows by their shown name and read each alias's enabled state from
 * the package manager.
 */
package com.garmevex.specialalbum;

import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.ui.change.ChangeIconAc;
import com.garmevex.specialalbum.ui.password.CalculatorPWAc;
import com.garmevex.specialalbum.ui.password.DefaultPWAc;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Choosing the launcher icon, and the PIN screen the next launch takes. */
public class ChangeIconTest extends AppTestBase {

    /**
     * Prefix of the launcher alias class names; state() and the recorded component name both add
     * the alias's simple name to it.
     */
    private static final String ALIAS = "com.garmevex.specialalbum.ui.alias.";

    private static ChangeIconAc open(Intent intent) {
        ChangeIconAc icons = launch(ChangeIconAc.class, intent);
        // Waits for all three icon rows before any tap, because row only looks at rows already in
        // the list.
        waitFor(() -> ((ViewGroup) icons.findViewById(R.id.rv_list_view)).getChildCount() == 3);
        return icons;
    }

    private static View row(ChangeIconAc icons, String name) {
        ViewGroup list = icons.findViewById(R.id.rv_list_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        // Fails the test outright when no row shows the name.
        throw new AssertionError("no row " + name);
    }

    private static void choose(ChangeIconAc icons, String name) {
        row(icons, name).performClick();
        idle(50);
    }

    private static boolean selected(ChangeIconAc icons, String name) {
        return row(icons, name).findViewById(R.id.change_select_btn).isSelected();
    }

    /**
     * Reads the enabled setting that apply changes in the package manager for that alias.
     */
    private static int state(String alias) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, ALIAS + alias));
    }

    @Test
    public void changeIconFromMineEnablesAliasAndNextLaunchOpensCalculator() {
        login();
        SingleData.getInstance().setIsSetInitPW("1234");
        ChangeIconAc icons = open(PinTest.openFromMine("更改图标"));
        // Choosing a row selects it and leaves the other rows unselected.
        choose(icons, "天气");
        assertTrue(selected(icons, "天气"));
        assertFalse(selected(icons, "计算器"));
        icons.findViewById(R.id.apply_btn).performClick();
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state("WeatherAc"));
        assertEquals(ALIAS + "WeatherAc", SingleData.getInstance().getComponentName());
        // The weather alias, like the calculator one, sends the next launch to the calculator PIN
        // screen.
        assertEquals(CalculatorPWAc.class.getName(), PinTest.splashRoute().getComponent().getClassName());
    }

    @Test
    public void applyNeedsChoiceThenDisablesPreviousAlias() {
        SingleData.getInstance().setIsSetInitPW("1234");
        ChangeIconAc icons = open(new Intent());
        // Apply with nothing chosen only toasts, and no alias name is recorded.
        icons.findViewById(R.id.apply_btn).performClick();
        assertEquals("请选择图标", toast());
        assertEquals("", SingleData.getInstance().getComponentName());
        choose(icons, "计算器");
        icons.findViewById(R.id.apply_btn).performClick();
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state("CalculatorAc"));

        // A freshly opened screen marks the previously applied alias as selected.
        ChangeIconAc again = open(new Intent());
        assertTrue(selected(again, "计算器"));
        choose(again, "隐私相册");
        again.findViewById(R.id.apply_btn).performClick();
        // Applying another alias disables the previous one and enables the new one. With the
        // private alias recorded, the next launch goes to the default PIN screen.
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state("CalculatorAc"));
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state("PrivateAc"));
        assertEquals(ALIAS + "PrivateAc", SingleData.getInstance().getComponentName());
        assertEquals(DefaultPWAc.class.getName(), PinTest.splashRoute().getComponent().getClassName());
    }
}
