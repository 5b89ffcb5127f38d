/*
 * Presents a form for adding a parent, with phone and nickname inputs, an optional account line,
 * an optional avatar and up to two buttons. The builder-style setters store values and return
 * this. onCreateView reads them once and shows each optional part only when its value was set, so
 * setters called after the view exists do not change the screen. Once the view is created,
 * getPhone and getNick return the current input text, for example from inside the positive
 * button's listener.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.App;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.GlideUtil;
import com.google.android.material.textfield.TextInputEditText;

public class MyParentAddDialog extends DialogFragment {

    /**
     * Stays null unless set with non-empty text.
     */
    private String accountInfo;

    private View.OnClickListener negativeListener;
    private View.OnClickListener positiveListener;

    private String negativeName;
    private String positiveName;

    private String imageUrl;

    private TextView tv_account_info;
    ImageView dialogNegativeButton;
    Button dialogPositiveButton;
    LinearLayout dialogMain;

    private TextInputEditText tie_phone;
    private TextInputEditText tie_nick;
    private ImageView iv_avtar;

    public static MyParentAddDialog getInstance() {
        return new MyParentAddDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_add_parent, container, false);
        tv_account_info = v.findViewById(R.id.tv_account_info);
        dialogNegativeButton = v.findViewById(R.id.dialog_negative_button);
        dialogPositiveButton = v.findViewById(R.id.dialog_positive_button);
        dialogMain = v.findViewById(R.id.dialog_main);
        tie_phone = v.findViewById(R.id.tie_phone);
        tie_nick = v.findViewById(R.id.tie_nick);
        iv_avtar = v.findViewById(R.id.iv_avtar);

        // The account line is made visible only when text was supplied; otherwise it keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(accountInfo)) {
            tv_account_info.setText(accountInfo);
            tv_account_info.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            // The image is loaded through GlideUtil only for a non-empty URL; otherwise iv_avtar
            // keeps the layout's image.
            GlideUtil.displayImage(imageUrl, iv_avtar);
        }

        // Both a label and a listener are needed to show the button; the setters store the two
        // only as a pair, so a half-configured button stays hidden.
        if (!TextUtils.isEmpty(positiveName) && positiveListener != null) {
            dialogPositiveButton.setVisibility(View.VISIBLE);
            dialogPositiveButton.setText(positiveName);
            dialogPositiveButton.setOnClickListener(positiveListener);
        }
        if (!TextUtils.isEmpty(negativeName) && negativeListener != null) {
            dialogNegativeButton.setVisibility(View.VISIBLE);
            // negativeName must be set to show the close image, but because the control is an
            // ImageView, the name itself is never displayed.
            dialogNegativeButton.setOnClickListener(negativeListener);
        }


        return v;
    }

    /**
     * Null or empty text is ignored and any earlier value is kept; returns this for chaining.
     */
    public MyParentAddDialog setAccountInfo(String accountInfo) {
        if (accountInfo != null && accountInfo.length() > 0) {
            this.accountInfo = accountInfo;
        }
        return this;
    }

    public MyParentAddDialog setAccountInfo(int resId) {
        return setAccountInfo(App.getInstance().getString(resId));
    }

    public MyParentAddDialog setAvatar(String imageUrl) {
        if (imageUrl != null && imageUrl.length() > 0) {
            this.imageUrl = imageUrl;
        }
        return this;
    }

    /**
     * The resource id is turned into a string, which is then used as the image URL.
     */
    public MyParentAddDialog setAvatar(int resId) {
        return setAvatar(App.getInstance().getString(resId));
    }

    /**
     * The label and the listener are stored together or not at all; returns this for chaining.
     */
    public MyParentAddDialog setPositiveButton(String name, View.OnClickListener listener) {
        if (name != null && name.length() > 0 && listener != null) {
            this.positiveName = name;
            this.positiveListener = listener;
        }
        return this;
    }

    public MyParentAddDialog setPositiveButton(int resId, View.OnClickListener listener) {
        return setPositiveButton(App.getInstance().getString(resId), listener);
    }

    public MyParentAddDialog setNegativeButton(String name, View.OnClickListener listener) {
        if (name != null && name.length() > 0 && listener != null) {
            this.negativeName = name;
            this.negativeListener = listener;
        }
        return this;
    }

    public MyParentAddDialog setNegativeButton(int resId, View.OnClickListener listener) {
        return setNegativeButton(App.getInstance().getString(resId), listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background leaves only the layout's own shape visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Valid only after onCreateView has assigned tie_phone.
     */
    public String getPhone() {
        return tie_phone.getText().toString();
    }

    public String getNick() {
        return tie_nick.getText().toString();
    }

}
