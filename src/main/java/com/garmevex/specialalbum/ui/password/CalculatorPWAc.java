/*
 * Presents a four-function calculator whose display doubles as a password field: the key tagged 02
 * compares the shown text with the stored password and opens MainAc on a match. initData tags
 * every key with its row and column and routes each click to itemClickListening. Digits build
 * editNumberString, which is copied into before_num while Waiting or after_num while Processing.
 * Operator keys switch the state, and computationData combines the two operands with BigDecimal,
 * storing the result back in before_num so calculations can chain.
 */
package com.garmevex.specialalbum.ui.password;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.databinding.AcPwCalculatorBinding;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.util.ToastyUtil;

import java.math.BigDecimal;

public class CalculatorPWAc extends AbsBaseAc {
    AcPwCalculatorBinding binding;
    TextView showTextView;
    /**
     * Digits of the operand being typed; reset to "0" when an operator is chosen or a result is
     * shown.
     */
    StringBuilder editNumberString;
    ProcessType processType;
    ProcessState processState = ProcessState.Waiting;
    /**
     * Operands and the last result, kept as decimal strings that computationData parses with
     * BigDecimal.
     */
    String before_num = "";
    String after_num = "0";
    String result_num = "0";

    @Override
    public ViewBinding initBinding(LayoutInflater inflate) {
        binding = AcPwCalculatorBinding.inflate(inflate);
        return binding;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        binding.deleteBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press on delete only reports whether a password exists; returning true
                // consumes the event, so no ordinary click follows.
                String initPW = SingleData.getInstance().getIsSetInitPW();
                if (!TextUtils.isEmpty(initPW)){
                    ToastyUtil.normalToast(CalculatorPWAc.this, "已设置密码");
                }else {
                    ToastyUtil.normalToast(CalculatorPWAc.this , "暂未设置密码");
                }

                return true;
            }
        });

        showTextView = binding.resultNumber;
    }

    @Override
    public void initData() {
        // resetData writes to showTextView, which initView assigns, so initView must have run
        // first.
        resetData();
        for (int i = 0; i < binding.numberView.getChildCount(); i++) {
            if (binding.numberView.getChildAt(i) instanceof LinearLayout) {
                LinearLayout rowLinearLayout = (LinearLayout) binding.numberView.getChildAt(i);
                for (int j = 0; j < rowLinearLayout.getChildCount(); j++) {
                    if (rowLinearLayout.getChildAt(j) instanceof TextView) {
                        TextView clickItem = (TextView) rowLinearLayout.getChildAt(j);
                        // The tag is the row index followed by the column index, so row 3 column 3
                        // gives "33", the addition key; i counts every child of numberView, not
                        // only the LinearLayouts.
                        clickItem.setTag(String.valueOf(i) + String.valueOf(j));
                        clickItem.setOnClickListener(view -> itemClickListening((TextView) view));
                    }
                }
            }
        }

    }

    private void resetData() {

        editNumberString = new StringBuilder();
        processType = null;
        processState = ProcessState.Waiting;
        before_num = "";
        after_num = "0";
        result_num = "0";
        editNumberString.append("0");
        showTextView.setText(editNumberString.toString());
    }


    private void processNumberData(String number_string) {
        if (TextUtils.isEmpty(number_string)) {
            return;
        }
        String nowEditText = editNumberString.toString();
        // A lone "0" is replaced rather than extended: "0" then "7" shows "7", "0" then "0" stays
        // "0", while "." keeps it and gives "0.".
        if (nowEditText.equals("0") && !number_string.equals(".")) {
            editNumberString.delete(0, 1);
        }
        editNumberString.append(number_string);
        String showNumber = editNumberString.toString();
        switch (processState) {
            case Waiting:
                before_num = showNumber;
                break;
            case Processing:
                after_num = showNumber;
                break;
        }

        showTextView.setText(showNumber);
    }

    private void processAlgorithmClick(ProcessType search_type) {
        // Pressing the same operator again while its second operand is being typed evaluates, so
        // 12 + 3 + shows 15; any other case only records the operator and starts a fresh operand
        // without computing.
        if (processState == ProcessState.Processing && processType == search_type) {
            computationData();
        } else {

            processType = search_type;
            processState = ProcessState.Processing;

            editNumberString.delete(0, editNumberString.length());
            editNumberString.append("0");
        }
    }

    private void computationData() {
        if (processType != null && processState == ProcessState.Processing) {
            BigDecimal beforeDecimal = new BigDecimal(before_num);
            BigDecimal afterDecimal = new BigDecimal(after_num);
            BigDecimal resultDecimal = null;

            switch (processType) {
                case Divide:
                    // A zero divisor returns before the display or the operands change.
                    if (afterDecimal.signum() == 0) {
                        ToastyUtil.normalToast(this, "除数不能为0");
                        return;
                    }
                    // Division keeps 8 decimal places with half-down rounding, so 1 ÷ 3 gives
                    // 0.33333333.
                    resultDecimal = beforeDecimal.divide(afterDecimal, 8, BigDecimal.ROUND_HALF_DOWN);
                    break;
                case Multiplication:
                    resultDecimal = beforeDecimal.multiply(afterDecimal);
                    break;
                case Addition:
                    resultDecimal = beforeDecimal.add(afterDecimal);
                    break;
                case Subtraction:
                    resultDecimal = beforeDecimal.subtract(afterDecimal);
                    break;
            }
            if (resultDecimal != null) {
                // Trailing zeros are dropped and toPlainString avoids exponent form: 10 ÷ 4 goes
                // from 2.50000000 to 2.5, and 100 prints as "100" rather than 1E+2.
                BigDecimal stripResult = resultDecimal.stripTrailingZeros();
                result_num = stripResult.toPlainString();
            }
        }
        showTextView.setText(result_num);
        // The result becomes the first operand and the state stays Processing, so the next digits
        // fill after_num and another operator or equals chains on it.
        before_num = result_num;
        editNumberString.delete(0, editNumberString.length());
        editNumberString.append("0");
    }

    /**
     * 检查密码
     */
    private void checkPasswordData(){
        // Whatever is on screen, typed digits or a computed result, is the entry; with a null
        // stored password equals never matches.
        String inputString = showTextView.getText().toString().trim();
        String initPW = SingleData.getInstance().getIsSetInitPW();
        if (inputString.equals(initPW)){
            Intent intent = new Intent(this, MainAc.class);
            startActivity(intent);
        }else {
            ToastyUtil.normalToast(CalculatorPWAc.this, "密码不正确");
        }
    }

    private void itemClickListening(TextView textView) {
        String tagData = String.valueOf(textView.getTag());
        // Keys are matched by position: 00 and 01 reset, 02 checks the password, column 3 holds
        // the four operators, 40 is zero, 41 the point, 42 equals, and any other key appends its
        // own text.
        switch (tagData) {
            case "02":
                checkPasswordData();
                break;
            case "00":
                resetData();
                break;
            case "40":
                // Both branches send zero through processNumberData, which keeps a lone 0 from
                // growing into 00.
                if (editNumberString.length() == 1 && !editNumberString.equals("0")) {
                    processNumberData("0");
                } else if (editNumberString.length() > 1) {
                    processNumberData("0");
                }
                break;
            case "33":
                processAlgorithmClick(ProcessType.Addition);
                break;
            case "23":
                processAlgorithmClick(ProcessType.Subtraction);
                break;
            case "13":
                processAlgorithmClick(ProcessType.Multiplication);
                break;
            case "03":
                processAlgorithmClick(ProcessType.Divide);
                break;
            case "01":
                resetData();
                break;
            case "42":
                if (processState == ProcessState.Processing) {
                    computationData();
                }
                break;
            case "41":
                // Only one decimal point is allowed per operand.
                if (!editNumberString.toString().contains(".")) {
                    processNumberData(".");
                }
                break;
            default:
                processNumberData(textView.getText().toString());
                break;
        }
    }

    /**
     * Waiting means digits fill the first operand; Processing means an operator is set and digits
     * fill the second.
     */
    private enum ProcessState {
        Waiting(0),
        Processing(1);

        private int value;

        ProcessState(int value) {
            this.value = value;
        }
    }


    /**
     * The four operations computationData applies to before_num and after_num.
     */
    private enum ProcessType {
        Divide(0, "除号"),
        Multiplication(1, "乘号"),
        Addition(2, "加号"),
        Subtraction(3, "减号");

        private int value;
        private String rawValue;

        ProcessType(int value, String rawValue) {
            this.value = value;
            this.rawValue = rawValue;
        }
    }

}
