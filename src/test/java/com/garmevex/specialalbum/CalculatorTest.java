/*
 * Checks the calculator screen that serves as a PIN entry. The calculator launcher alias must
 * route to it, and it must do decimal arithmetic with clear keys and a divide-by-zero guard. The
 * check key opens MainAc only when the display holds the PIN. PinTest supplies the splash routing,
 * the key-press sequences and the started-activity lookup.
 */
package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.ui.password.CalculatorPWAc;

import org.junit.Test;

/** The calculator disguise, its arithmetic and its check key. */
public class CalculatorTest extends AppTestBase {

    private static String shown(CalculatorPWAc calculator) {
        return ((TextView) calculator.findViewById(R.id.result_number)).getText().toString();
    }

    /**
     * With a PIN set and the calculator alias recorded, the splash route leads to CalculatorPWAc.
     * Keying the PIN and then the check key starts MainAc.
     */
    @Test
    public void calculatorAliasOpensCalculatorWhosePinAndCheckKeyOpenMain() {
        SingleData.getInstance().setIsSetInitPW("1234");
        SingleData.getInstance().setComponentName("com.garmevex.specialalbum.ui.alias.CalculatorAc");
        Intent route = PinTest.splashRoute();
        assertEquals(CalculatorPWAc.class.getName(), route.getComponent().getClassName());
        CalculatorPWAc calculator = launch(CalculatorPWAc.class, route);
        PinTest.keys(calculator, "1234✓");
        assertEquals(MainAc.class.getName(), PinTest.startedClass(calculator));
    }

    @Test
    public void arithmeticOnDecimalsClearKeysAndWrongEntry() {
        SingleData.getInstance().setIsSetInitPW("1234");
        CalculatorPWAc calculator = launch(CalculatorPWAc.class, new Intent());
        // A worked chain: 1.5 + 2.25 = 3.75, times 2 gives 7.5, minus 0.5 gives 7, which is shown
        // without a decimal part, and divided by 4 gives 1.75.
        PinTest.keys(calculator, "1.5+2.25=");
        assertEquals("3.75", shown(calculator));
        PinTest.keys(calculator, "×2=");
        assertEquals("7.5", shown(calculator));
        PinTest.keys(calculator, "−0.5=");
        assertEquals("7", shown(calculator));
        PinTest.keys(calculator, "÷4=");
        assertEquals("1.75", shown(calculator));
        // C clears, and 8 ÷ with no divisor toasts the divide-by-zero message. The pending 8 ÷
        // survives, so typing 2 = then gives 4.
        PinTest.keys(calculator, "C8÷=");
        assertEquals("除数不能为0", toast());
        PinTest.keys(calculator, "2=");
        assertEquals("4", shown(calculator));
        // The check key with 4 on the display, which is not the PIN, toasts the wrong-password
        // message and starts nothing.
        PinTest.keys(calculator, "✓");
        assertEquals("密码不正确", toast());
        assertTrue(shadowOf(calculator).peekNextStartedActivity() == null);
        PinTest.keys(calculator, "C");
        assertEquals("0", shown(calculator));
        // A second point is ignored and a leading point gets a zero, so ..8 shows 0.8.
        PinTest.keys(calculator, "..8");
        assertEquals("0.8", shown(calculator));
        findText(calculator.findViewById(R.id.number_view), "AC").performClick();
        assertEquals("0", shown(calculator));
        // A long press on delete is consumed, and with a PIN already set it toasts that one is
        // set.
        assertTrue(calculator.findViewById(R.id.deleteBtn).performLongClick());
        assertEquals("已设置密码", toast());
    }
}
