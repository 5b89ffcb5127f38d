/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a numeric field that the
 * minus and plus buttons step by one within 1 to maxNum. getNum reads the field and repairs it in
 * place: an empty field becomes 1, and a value above maxNum is cut down to maxNum. setMaxNum and
 * setEnsureClickListener have to be called before the view is created, since onCreateView reads
 * both only once. The confirm listener receives only the click, and it can read the chosen amount
 * through getNum.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.R;

public class LiveCoinRechargeDialog extends DialogFragment {

    private EditText et_num;
    private TextView tv_tip;
    /**
     * Upper bound for the amount, 999999 by default; it also decides whether tv_tip is shown.
     */
    private int maxNum = 999999;
    private View.OnClickListener ensureClickListener;

    public static LiveCoinRechargeDialog getInstance() {
        return new LiveCoinRechargeDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_livecoin_recharge, container, false);
        et_num = view.findViewById(R.id.et_num);
        tv_tip = view.findViewById(R.id.tv_tip);
        ImageView iv_sub = view.findViewById(R.id.iv_sub);
        ImageView iv_add = view.findViewById(R.id.iv_add);
        TextView tv_ok = view.findViewById(R.id.tv_ok);

        // Puts the cursor after any text the layout preset in the field.
        et_num.setSelection(et_num.getText().toString().length());

        iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = getNum();
                // getNum normalises the field first; at 1 the minus tap does nothing, and at 5 it
                // writes 4.
                if (num > 1) {
                    et_num.setText(String.valueOf(num - 1));
                    et_num.setSelection(et_num.getText().toString().length());
                }
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = getNum();
                // With maxNum 10 and a typed 20, getNum first rewrites the field to 10 and returns
                // 10, so this check fails and the field stays at 10.
                if (num < maxNum) {
                    et_num.setText(String.valueOf(num + 1));
                    et_num.setSelection(et_num.getText().toString().length());
                }
            }
        });

        // Without a listener, the OK button keeps only what the layout gives it.
        if (ensureClickListener != null) {
            tv_ok.setOnClickListener(ensureClickListener);
        }

        // tv_tip stays visible only when maxNum is 10 or less: setMaxNum(5) keeps it, and the
        // default of 999999 hides it.
        if (maxNum > 10) {
            tv_tip.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * A null argument is ignored, so any earlier listener is kept; returns this for chaining.
     */
    public LiveCoinRechargeDialog setEnsureClickListener(View.OnClickListener onEnsureClickListener) {
        if (onEnsureClickListener != null) {
            this.ensureClickListener = onEnsureClickListener;
        }
        return this;
    }

    public int getNum() {
        String dataStr = et_num.getText().toString();
        if (TextUtils.isEmpty(dataStr)) {
            et_num.setText("1");
            et_num.setSelection(et_num.getText().toString().length());
            return 1;
        } else {
            // Any value that is corrected is written back with the cursor at the end, so the field
            // shows exactly what is returned.
            int num = Integer.valueOf(dataStr);
            if (num > maxNum) {
                et_num.setText(String.valueOf(maxNum));
                et_num.setSelection(et_num.getText().toString().length());
                return maxNum;
            }
        }
        return Integer.valueOf(dataStr);
    }

    /**
     * Later getNum and plus taps use the new bound at once, but tv_tip visibility follows it only
     * if set before onCreateView.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Bottom gravity, together with a width equal to the display width, makes the dialog span
        // the screen along its lower edge; the animation style rides in the same attributes that
        // are reapplied below.
        window.setGravity(Gravity.BOTTOM);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.Dialog_Animation;
        params.width = display.getWidth();
        getDialog().getWindow().setAttributes(params);
    }
}
