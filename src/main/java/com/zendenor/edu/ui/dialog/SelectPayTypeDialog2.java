/*
 * Shows a bottom-anchored, full-width dialog where the user picks one of two payment options. Each
 * option row and its checkbox update payType. The confirm button runs the caller's listener, which
 * can read the choice through getPayType().
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.R;

public class SelectPayTypeDialog2 extends DialogFragment implements View.OnClickListener {

    private CheckBox cb_alipay, cb_wxpay;
    /**
     * Defaults to "AP", the value the alipay branch of onClick sets, so a confirm with no tap
     * reports that option.
     */
    private String payType = "AP";
    private View.OnClickListener ensureClickListener;

    public static SelectPayTypeDialog2 getInstance() {
        SelectPayTypeDialog2 dialog = new SelectPayTypeDialog2();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_paytype2, container, false);
        RelativeLayout rl_alipay = (RelativeLayout) view.findViewById(R.id.rl_alipay);
        RelativeLayout rl_wxpay = (RelativeLayout) view.findViewById(R.id.rl_wxpay);
        cb_alipay = (CheckBox) view.findViewById(R.id.cb_alipay);
        cb_wxpay = (CheckBox) view.findViewById(R.id.cb_wxpay);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);

        // Attached only when set before onCreateView runs; a listener passed afterwards never
        // reaches the button.
        if (ensureClickListener != null) {
            tv_ok.setOnClickListener(ensureClickListener);
        }
        rl_alipay.setOnClickListener(this);
        rl_wxpay.setOnClickListener(this);
        cb_alipay.setOnClickListener(this);
        cb_wxpay.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        //通过获取Activity对话框显示在底部
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The display width makes the window span the screen, and gravity BOTTOM pins it to the
        // lower edge. The animation style is set on the same attributes before they are applied.
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.windowAnimations = R.style.Dialog_Animation; //设置窗口弹出动画
        lp.width = d.getWidth(); //设置窗口宽度为充满全屏
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A CheckBox toggles itself before calling this listener. Setting both boxes
            // explicitly undoes that toggle, so tapping the checked box leaves it checked and the
            // other unchecked.
            case R.id.cb_alipay:
            case R.id.rl_alipay:
                cb_alipay.setChecked(true);
                cb_wxpay.setChecked(false);
                payType = "AP";
                break;
            case R.id.cb_wxpay:
            case R.id.rl_wxpay:
                cb_alipay.setChecked(false);
                cb_wxpay.setChecked(true);
                payType = "WP";
                break;
        }
    }

    /**
     * Null is ignored and the existing listener kept. Returns this so calls can be chained before
     * show.
     */
    public SelectPayTypeDialog2 setEnsureClickListener(View.OnClickListener listener) {
        if (listener != null) {
            this.ensureClickListener = listener;
        }
        return this;
    }

    public String getPayType() {
        return payType;
    }
}
