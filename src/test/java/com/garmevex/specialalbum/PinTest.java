/*
 * Drives the app's four-digit PIN screens under Robolectric: the first-PIN screen the splash
 * routes to, the unlock screen, and the change and set flows picked by an EventType extra. Each
 * test enters digits by clicking pad buttons found by their text, then reads progress from the
 * selected dots, the prompt text and the toast. Results are checked three ways: the PIN the
 * backend stub holds for this device id, the PIN kept in SingleData, and the activity the screen
 * starts next.
 */
package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.ui.activity.SplashAc;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.ui.password.DefaultPWAc;
import com.garmevex.specialalbum.ui.password.SetDefaultPWAc;
import com.garmevex.specialalbum.util.DeviceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** First PIN, unlock, change and set PIN on the four-digit pad. */
public class PinTest extends AppTestBase {

    /** Launches the launcher entry with consent given and takes the screen it routes to. */
    static Intent splashRoute() {
        // Marking consent lets the splash route on; the one-second idle lets it start its next
        // screen before started() reads the intent.
        SingleData.getInstance().setUserIsAuth("true");
        SplashAc splash = launch(SplashAc.class, new Intent());
        idle(1000);
        return started(splash);
    }

    /**
     * Each character is clicked as the pad button whose text is that character, in order, so
     * "1357" is four clicks.
     */
    static void keys(Activity screen, String keys) {
        View pad = screen.findViewById(R.id.number_view);
        for (char key : keys.toCharArray()) {
            findText(pad, String.valueOf(key)).performClick();
        }
    }

    /**
     * Each entered digit selects one dot in this row, so the count is the digits entered so far; 0
     * means the entry was cleared.
     */
    static int dots(Activity screen) {
        ViewGroup row = screen.findViewById(R.id.hidde_layout);
        int selected = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            selected += row.getChildAt(i).isSelected() ? 1 : 0;
        }
        return selected;
    }

    static String hint(Activity screen) {
        return ((TextView) screen.findViewById(R.id.hint_input_title)).getText().toString();
    }

    /** Opens the Mine tab of MainAc, taps the menu entry showing that text and takes what it starts. */
    static Intent openFromMine(String entry) {
        // The wait covers the Mine menu filling in after the tab switch; the matched text is only
        // the label, so the click goes to its parent row.
        MainAc main = launch(MainAc.class, new Intent());
        main.findViewById(R.id.main_mine_layout).performClick();
        View root = main.getWindow().getDecorView();
        waitFor(() -> findText(root, entry) != null);
        ((View) findText(root, entry).getParent()).performClick();
        return started(main);
    }

    static String startedClass(Activity activity) {
        return started(activity).getComponent().getClassName();
    }

    /** Waits for the success dialog and presses its confirm. */
    private static void confirmSuccess() {
        // The success dialog may show only after the server answers, so this polls the latest
        // dialog for the success text rather than checking once.
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "密码设置成功") != null;
        });
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    private static String serverPin() {
        // Reads the PIN the stub stored under this device's id, the id the app logs in with.
        return (String) backend.visitor(DeviceUtils.getUniquePsuedoID()).get("passWord");
    }

    @Test
    public void firstPinSetTwiceIsSentStoredAndOpensMain() {
        Intent route = splashRoute();
        // Consent given and no PIN stored, so the splash routes to the first-PIN screen; its
        // intent is reused as the launch intent.
        assertEquals(SetDefaultPWAc.class.getName(), route.getComponent().getClassName());
        SetDefaultPWAc screen = launch(SetDefaultPWAc.class, route);
        keys(screen, "1357");
        // After four digits the screen asks for confirmation instead of submitting.
        assertEquals("请输入确认密码", hint(screen));
        keys(screen, "1357");
        confirmSuccess();
        // Server and local copies must both hold the PIN, then MainAc opens and the setup screen
        // finishes.
        assertEquals("1357", serverPin());
        assertEquals("1357", SingleData.getInstance().getIsSetInitPW());
        assertEquals(MainAc.class.getName(), startedClass(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void firstPinMismatchToastsAndRestarts() {
        login();
        SetDefaultPWAc screen = launch(SetDefaultPWAc.class, new Intent());
        keys(screen, "1234");
        keys(screen, "1243");
        assertEquals("两次密码不一致,请重新设置", toast());
        // A mismatch returns to the first-PIN prompt and clears every dot.
        assertEquals("请设置初始密码", hint(screen));
        assertEquals(0, dots(screen));
        // the next entry is a new first pass: 5678 twice is what gets stored
        keys(screen, "56785678");
        confirmSuccess();
        assertEquals("5678", serverPin());
        assertEquals("5678", SingleData.getInstance().getIsSetInitPW());
    }

    @Test
    public void unlockWithPinOpensMain() {
        // A stored PIN makes the splash choose the unlock screen instead.
        SingleData.getInstance().setIsSetInitPW("2468");
        Intent route = splashRoute();
        assertEquals(DefaultPWAc.class.getName(), route.getComponent().getClassName());
        DefaultPWAc screen = launch(DefaultPWAc.class, route);
        keys(screen, "2468");
        assertEquals(MainAc.class.getName(), startedClass(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unlockRefusesWrongPinAndDeleteRemovesLastDigit() {
        SingleData.getInstance().setIsSetInitPW("2468");
        DefaultPWAc screen = launch(DefaultPWAc.class, new Intent());
        View delete = screen.findViewById(R.id.delete_btn);
        // Long-pressing delete reports whether a PIN is stored; true shows the press was handled.
        assertTrue(delete.performLongClick());
        assertEquals("已设置密码", toast());
        keys(screen, "2461");
        assertEquals("密码不正确,请重新输入", toast());
        // A wrong fourth digit clears the entry and starts nothing.
        assertEquals(0, dots(screen));
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);
        // Worked case: 249, then delete, leaves 24 with two dots; adding 68 completes 2468 and
        // unlocks.
        keys(screen, "249");
        delete.performClick();
        assertEquals(2, dots(screen));
        keys(screen, "68");
        assertEquals(MainAc.class.getName(), startedClass(screen));

        // With the stored PIN emptied, the same long press reports that none is set.
        SingleData.getInstance().setIsSetInitPW("");
        delete.performLongClick();
        assertEquals("暂未设置密码", toast());
    }

    @Test
    public void changePinFromMineNeedsOldPinThenOnlyNewOneUnlocks() {
        login();
        SingleData.getInstance().setIsSetInitPW("1111");
        // The Mine entry starts DefaultPWAc in ChangePW mode, which asks for the old PIN first.
        Intent change = openFromMine("更改密码");
        assertEquals("ChangePW", change.getStringExtra("EventType"));
        DefaultPWAc screen = launch(DefaultPWAc.class, change);
        assertEquals("请输入旧密码", hint(screen));
        // A wrong old PIN only toasts; the next four digits are another try.
        keys(screen, "2222");
        assertEquals("密码不正确,请重新输入", toast());
        keys(screen, "1111");
        assertEquals("请设置新密码", hint(screen));
        keys(screen, "3333");
        keys(screen, "3333");
        confirmSuccess();
        assertTrue(screen.isFinishing());
        assertEquals("3333", serverPin());

        // A fresh unlock screen shows the new PIN replaced the old: 1111 now fails and 3333
        // unlocks.
        DefaultPWAc unlock = launch(DefaultPWAc.class, new Intent());
        keys(unlock, "1111");
        assertEquals("密码不正确,请重新输入", toast());
        keys(unlock, "3333");
        assertEquals(MainAc.class.getName(), startedClass(unlock));
    }

    @Test
    public void setPinAsksNoOldPinAndRestartsOnMismatch() {
        login();
        // SetPW mode skips the old-PIN step and starts at the new-PIN prompt.
        DefaultPWAc screen = launch(DefaultPWAc.class, new Intent().putExtra("EventType", "SetPW"));
        assertEquals("请设置新密码", hint(screen));
        keys(screen, "4444");
        assertEquals("请输入确认密码", hint(screen));
        keys(screen, "4445");
        assertEquals("两次密码不一致,请重新设置", toast());
        assertEquals("请设置新密码", hint(screen));
        // Eight 9s after the mismatch are a fresh entry plus its confirmation, so 9999 is stored.
        keys(screen, "99999999");
        confirmSuccess();
        assertEquals("9999", serverPin());
        assertEquals("9999", SingleData.getInstance().getIsSetInitPW());
    }
}
