/*
 * Shows a dialog with a title, an optional message, up to two caller-defined buttons, and two text
 * views that each open a fixed web page through WebViewActivity2, each with its own page title.
 * Callers chain the setters on a getInstance() instance before showing it. The stored values are
 * applied to the views only in onCreateView, so they must be in place before the dialog is
 * displayed. A button appears only when both its label and listener were accepted. pBg and nBg
 * optionally swap the button backgrounds, and onStart makes the window background transparent.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.App;
import com.zendenor.edu.R;
import com.zendenor.edu.ui.activity.WebViewActivity2;

public class UserAgreeDialog extends DialogFragment {


    LinearLayout dialogMain;
    TextView dialogTitle;
    ImageView dialogTitleLine;
    TextView dialogMessage;
    TextView dialogNegativeButton;
    TextView dialogPositiveButton;


    private String title;
    private String message;//内容
    private String positiveName;
    private String negativeName;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    /**
     * Background resource ids for the two buttons; 0 keeps the layout's background.
     */
    private int pBg;
    private int nBg;

    public static UserAgreeDialog getInstance() {
        return new UserAgreeDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 lets DialogFragment pick its default theme for the no-title style, whereas the
        // other dialogs here pass an explicit theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_agree, container, false);
        dialogMessage = view.findViewById(R.id.dialog_message);
        dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitleLine = view.findViewById(R.id.dialog_title_line);
        dialogMessage = view.findViewById(R.id.dialog_message);
        dialogNegativeButton = view.findViewById(R.id.dialog_negative_button);
        dialogPositiveButton = view.findViewById(R.id.dialog_positive_button);
        dialogMain = view.findViewById(R.id.dialog_main);


        // These links are wired every time the view is created. Each hands the host activity, a
        // page title and a fixed address to WebViewActivity2.open.
        TextView tv_1 = view.findViewById(R.id.tv_1);
        TextView tv_2 = view.findViewById(R.id.tv_2);
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity2.open(getActivity(), "用户协议", "https://web.example/frontend/privacy/user");
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity2.open(getActivity(), "隐私条款", "https://web.example/frontend/privacy");
            }
        });


        // A null or empty message leaves the message view as the layout declares it.
        if (!TextUtils.isEmpty(message)) {
            dialogMessage.setText(message);
            dialogMessage.setVisibility(View.VISIBLE);
        }
        // Null or empty falls back to a fixed default, which is written back into the field, so
        // the title view is always filled and visible.
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        dialogTitle.setText(title);
        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitleLine.setVisibility(View.VISIBLE);


        // Shown only when both label and listener are set, which the setter guarantees happen
        // together.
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

        // 0 means no background override was requested; any other value is applied as a drawable
        // resource.
        if (pBg != 0) {///确定
            dialogPositiveButton.setBackgroundResource(pBg);
        }
        if (nBg != 0) {////取消
            dialogNegativeButton.setBackgroundResource(nBg);
        }


        return view;
    }


    /**
     * Stores null or empty as well, which clears an earlier title; onCreateView then substitutes
     * the default.
     */
    public UserAgreeDialog setTitle(String title) {
        this.title = title;
        if (null != title && title.length() > 0) {
            this.title = title;
        }
        return this;
    }

    /**
     * Looks the resource up through App.getInstance(), then follows the String overload's rules.
     */
    public UserAgreeDialog setTitle(@StringRes int message) {
        return setTitle(App.getInstance().getString(message));
    }

    /**
     * Null or empty input is ignored, so the message set last with real text wins.
     */
    public UserAgreeDialog setMessage(String message) {
        if (null != message && message.length() > 0) {
            this.message = message;
        }
        return this;
    }

    public UserAgreeDialog setMessage(@StringRes int message) {
        return setMessage(App.getInstance().getString(message));
    }


    /**
     * Rejects the pair unless the name is non-empty and the listener non-null, keeping any earlier
     * pair.
     */
    public UserAgreeDialog setPositiveButton(String positiveName, View.OnClickListener positiveListener) {
        if (positiveName != null && positiveName.length() > 0 && null != positiveListener) {
            this.positiveName = positiveName;
            this.positiveListener = positiveListener;

        }
        return this;
    }


    /**
     * Delegates to the String overload and returns this, so the same rejection rule applies.
     */
    public UserAgreeDialog setPositiveButton(@StringRes int nameRes, View.OnClickListener listener) {
        setPositiveButton(App.getInstance().getString(nameRes), listener);
        return this;
    }


    /**
     * Same all-or-nothing rule as the positive button.
     */
    public UserAgreeDialog setNegativeButton(String negativeName, View.OnClickListener negativeListener) {
        if (negativeName != null && negativeName.length() > 0
                && null != negativeListener) {
            this.negativeName = negativeName;
            this.negativeListener = negativeListener;

        }
        return this;
    }


    public UserAgreeDialog setNegativeButton(@StringRes int nameRes, View.OnClickListener listener) {
        return setNegativeButton(App.getInstance().getString(nameRes), listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fully transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

    }

    /**
     * Must be called before the view is created, and unlike the other setters it cannot be
     * chained.
     */
    public void setpBg(int pBg) {
        this.pBg = pBg;
    }

    public void setnBg(int nBg) {
        this.nBg = nBg;
    }

}
