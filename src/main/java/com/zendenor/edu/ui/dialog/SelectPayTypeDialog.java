/*
 * Shows a bottom-anchored, full-width dialog where the user picks one of two payment options and
 * confirms. The price set beforehand fills two labels. Each option row and its checkbox switch the
 * choice held in payType. The confirm button runs the caller's listener, from which getPayType()
 * and getPrice() give the current values.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.R;

public class SelectPayTypeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The default of zero leaves both price labels as the layout defines them.
     */
    int price;
    private CheckBox cb_alipay, cb_wxpay;
    /**
     * Starts as "AP", the value the alipay branch of onClick sets, and changes only through
     * onClick.
     */
    private String payType = "AP";
    private View.OnClickListener ensureClickListener;

    public static SelectPayTypeDialog getInstance() {
        SelectPayTypeDialog dialog = new SelectPayTypeDialog();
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
        View view = inflater.inflate(R.layout.dialog_select_paytype, container, false);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_coin = (TextView) view.findViewById(R.id.tv_coin);
        RelativeLayout rl_alipay = (RelativeLayout) view.findViewById(R.id.rl_alipay);
        RelativeLayout rl_wxpay = (RelativeLayout) view.findViewById(R.id.rl_wxpay);
        cb_alipay = (CheckBox) view.findViewById(R.id.cb_alipay);
        cb_wxpay = (CheckBox) view.findViewById(R.id.cb_wxpay);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);

        // For price 30 the labels read ￥30 and 30福币. A price of 0 skips both, so the layout text
        // stays.
        if (price != 0) {
            tv_price.setText("￥" + price);
            tv_coin.setText(price + "福币");
        }
        // The listener is attached only if it was set before the view is created; setting it later
        // never reaches this button.
        if (ensureClickListener != null) {
            tv_ok.setOnClickListener(ensureClickListener);
        }
        iv_close.setOnClickListener(this);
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
        // The default display's pixel width makes the window span the screen, and gravity BOTTOM
        // anchors it to the lower edge.
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.windowAnimations = R.style.Dialog_Animation; //设置窗口弹出动画
        lp.width = d.getWidth(); //设置窗口宽度为充满全屏
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            // A CheckBox flips its own state before this listener runs, so tapping an already
            // checked box would uncheck it. Forcing both states here keeps exactly one box
            // checked, as with radio buttons.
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
     * A null listener is ignored, so an earlier listener can't be cleared. Returns this for
     * chaining.
     */
    public SelectPayTypeDialog setEnsureClickListener(View.OnClickListener listener) {
        if (listener != null) {
            this.ensureClickListener = listener;
        }
        return this;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPayType() {
        return payType;
    }

    public int getPrice() {
        return price;
    }
}
