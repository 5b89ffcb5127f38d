/*
 * Ticket quantity picker whose count lives in num, which changes only through setNum. Each button
 * reads the typed text, adjusts it and passes it back through setNum, which clamps the value and
 * rewrites the field. As a result, getNum reflects the last button press rather than every
 * keystroke, and the OK button commits the typed value before its listener runs.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.R;

/**
 * Dialog choosing how many tickets to buy, from 1 up to the maximum (unlimited unless setMaxNum is
 * called). The count is kept in range as it is changed with the +/- buttons or typed, and the
 * ensure listener can read it with getNum(), also after dismiss().
 */
public class BuyTicketDialog extends DialogFragment {

    /**
     * Integer.MAX_VALUE means no limit; any lower value also shows a tip stating the maximum.
     */
    private int maxNum = Integer.MAX_VALUE;
    private int num = 1;
    private View.OnClickListener ensureClickListener;
    private EditText etNum;

    public static BuyTicketDialog getInstance() {
        return new BuyTicketDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_buy_ticket, container, false);
        etNum = view.findViewById(R.id.et_num);
        if (maxNum < Integer.MAX_VALUE) {
            TextView tvTip = view.findViewById(R.id.tv_tip);
            tvTip.setText("最多可购买" + maxNum + "张");
        }
        // Shows the kept count again, clamped to the current maximum, so a dialog shown a second
        // time starts at the last value.
        setNum(num);
        view.findViewById(R.id.iv_add).setOnClickListener(v -> setNum(readNum() + 1));
        view.findViewById(R.id.iv_sub).setOnClickListener(v -> setNum(readNum() - 1));
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Typing alone does not update num, so this commit is what makes getNum match the
            // field when the listener asks for it.
            setNum(readNum());
            if (ensureClickListener != null) {
                ensureClickListener.onClick(v);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Blank or non-numeric text, or a number too large for an int, counts as 1.
     */
    private int readNum() {
        try {
            return Integer.parseInt(etNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void setNum(int value) {
        // The lower bound wins. With maxNum 5, typing 8 and pressing + gives min(9, 5) = 5, and
        // pressing - on 1 gives max(1, 0) = 1. A maxNum below 1 still yields 1.
        num = Math.max(1, Math.min(value, maxNum));
        etNum.setText(String.valueOf(num));
        // Keeps the cursor after the rewritten digits.
        etNum.setSelection(etNum.length());
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getNum() {
        return num;
    }

    public void setEnsureClickListener(View.OnClickListener ensureClickListener) {
        this.ensureClickListener = ensureClickListener;
    }
}
