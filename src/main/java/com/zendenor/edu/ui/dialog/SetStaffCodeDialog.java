/*
 * Shows a dialog with three input fields: login password, staff commission and staff code price. A
 * caller sets the title, message, button labels, click listeners and button backgrounds through
 * the setters before showing it. onCreateView applies those stored values to the inflated layout,
 * so setters called after the view exists have no visible effect. Once the user has typed, the
 * caller reads the three values back through getPsw, getMoney and getPrice.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.App;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.CashierInputFilter;

/**
 * 编辑员工码
 */
public class SetStaffCodeDialog extends DialogFragment {
    /**
     * Password, commission and price inputs are bound in onCreateView and read by the getters, so
     * they stay null until the view has been created.
     */
    private EditText et_psw;
    private EditText et_money;
    private EditText et_price;
    TextView dialogTitle;
    ImageView dialogTitleLine;
    TextView dialogMessage;
    TextView dialogNegativeButton;
    TextView dialogPositiveButton;
    LinearLayout dialogMain;
    /**
     * Background resource ids for the negative and positive buttons; 0, the default, keeps the
     * layout's own background.
     */
    private int nBg;
    private int pBg;
    /**
     * Filled by the setters and read only in onCreateView, so they must be set before the dialog
     * is shown.
     */
    private String title;
    private String message;
    private String positiveName;
    private String negativeName;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public static SetStaffCodeDialog getInstance() {
        return new SetStaffCodeDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog has no system title bar and uses the app's soft-input dialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_set_staff_code, container, false);
        dialogMessage = view.findViewById(R.id.dialog_message);
        dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitleLine = view.findViewById(R.id.dialog_title_line);
        dialogMessage = view.findViewById(R.id.dialog_message);
        dialogNegativeButton = view.findViewById(R.id.dialog_negative_button);
        dialogPositiveButton = (TextView) view.findViewById(R.id.dialog_positive_button);
        dialogMain = view.findViewById(R.id.dialog_main);

        et_psw = view.findViewById(R.id.et_psw);
        et_money = view.findViewById(R.id.et_money);
        et_price = view.findViewById(R.id.et_price);

        // One filter array is shared by the price and commission fields; the password field gets
        // no filter.
        final InputFilter[] filters = {new CashierInputFilter()};
        et_price.setFilters(filters);
        et_money.setFilters(filters);

        SpannableString ss = new SpannableString("员工码费用(设置0元，免费开通)");
        // The same 12-dip size span is attached to all three hint strings, so every hint renders
        // at 12 dip whatever the field's text size. Wrapping each in a SpannedString gives the
        // field an immutable copy of the styled hint.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString spannedString = new SpannedString(ss);
        et_price.setHint(spannedString);

        ss = new SpannableString("员工提成(元)");
        ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString = new SpannedString(ss);
        et_money.setHint(spannedString);

        ss = new SpannableString("请输入登录密码");
        ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString = new SpannedString(ss);
        et_psw.setHint(spannedString);

        // The message view is shown only for a non-empty message; otherwise its visibility stays
        // as the layout defines it.
        if (!TextUtils.isEmpty(message)) {
            dialogMessage.setText(message);
            dialogMessage.setVisibility(View.VISIBLE);
        }
        // A null or empty title falls back to "提示", so the title and its divider line are always
        // visible.
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        dialogTitle.setText(title);
        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitleLine.setVisibility(View.VISIBLE);
        // A button appears only when both a label and a listener were supplied. The setters
        // already ignore empty labels and null listeners, so an invalid later call leaves an
        // earlier valid pair in place.
        if (!TextUtils.isEmpty(positiveName) && positiveListener != null) {
            dialogPositiveButton.setVisibility(View.VISIBLE);
            dialogPositiveButton.setText(positiveName);
            dialogPositiveButton.setOnClickListener(positiveListener);
        }
        if (!TextUtils.isEmpty(negativeName) && negativeListener != null) {
            dialogNegativeButton.setVisibility(View.VISIBLE);
            dialogNegativeButton.setText(negativeName);
            dialogNegativeButton.setOnClickListener(negativeListener);
        }

        if (pBg != 0) {
            dialogPositiveButton.setBackgroundResource(pBg);
        }
        if (nBg != 0) {
            dialogNegativeButton.setBackgroundResource(nBg);
        }
        return view;
    }

    /**
     * Stores the title as given, even null or empty; onCreateView then replaces an empty title
     * with the default.
     */
    public SetStaffCodeDialog setTitle(String title) {
        this.title = title;
        if (title != null && title.length() > 0) {
            this.title = title;
        }
        return this;
    }

    /**
     * Resolves the string resource through the App singleton, so the id must exist or Resources
     * throws NotFoundException.
     */
    public SetStaffCodeDialog setTitle(int title) {
        return setTitle(App.getInstance().getString(title));
    }

    /**
     * Ignores null or empty input, so a message set earlier is kept.
     */
    public SetStaffCodeDialog setMessage(String msg) {
        if (msg != null && msg.length() > 0) {
            this.message = msg;
        }
        return this;
    }

    public SetStaffCodeDialog setMessage(int msg) {
        return setMessage(App.getInstance().getString(msg));
    }

    public SetStaffCodeDialog setPositiveButton(String label, View.OnClickListener listener) {
        if (label != null && label.length() > 0 && listener != null) {
            positiveName = label;
            positiveListener = listener;
        }
        return this;
    }

    public SetStaffCodeDialog setPositiveButton(int label, View.OnClickListener listener) {
        setPositiveButton(App.getInstance().getString(label), listener);
        return this;
    }

    public SetStaffCodeDialog setNegativeButton(String label, View.OnClickListener listener) {
        if (label != null && label.length() > 0 && listener != null) {
            negativeName = label;
            negativeListener = listener;
        }
        return this;
    }

    public SetStaffCodeDialog setNegativeButton(int label, View.OnClickListener listener) {
        return setNegativeButton(App.getInstance().getString(label), listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Unlike the other setters, these return nothing and cannot be chained; they only take effect
     * if called before onCreateView.
     */
    public void setpBg(int pBg) {
        this.pBg = pBg;
    }

    public void setnBg(int nBg) {
        this.nBg = nBg;
    }

    /**
     * Returns the raw field text, which may be empty. Calling this before onCreateView throws
     * NullPointerException because the field is still null.
     */
    public String getPsw() {
        return et_psw.getText().toString();
    }

    public String getMoney() {
        return et_money.getText().toString();
    }

    public String getPrice() {
        return et_price.getText().toString();
    }
}
