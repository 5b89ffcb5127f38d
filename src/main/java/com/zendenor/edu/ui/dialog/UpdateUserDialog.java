/*
 * A styled DialogFragment with a title, an optional message, up to two caller-defined buttons and
 * a text input whose contents the caller reads back through getPsw. Callers chain the setters on a
 * fresh instance from getInstance before showing it. The setters only store values, and
 * onCreateView copies them into the views once, so later setter calls do not reach a dialog
 * already on screen. pBg and nBg can replace the button backgrounds, and onStart clears the window
 * background so only the inflated layout is drawn.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.App;
import com.zendenor.edu.R;

public class UpdateUserDialog extends DialogFragment {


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
     * Drawable resource ids for the positive and negative button backgrounds; 0, the int default,
     * means "keep the layout's own background".
     */
    private int pBg;
    private int nBg;

    /**
     * Assigned only in onCreateView, so it is null until the view exists; getPsw depends on it.
     */
    private EditText et_psw;

    public static UpdateUserDialog getInstance() {
        return new UpdateUserDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and the dialog_soft_input theme is applied to the dialog window.
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_updateuser, container, false);
        dialogMessage = view.findViewById(R.id.dialog_message);
        dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitleLine = view.findViewById(R.id.dialog_title_line);
        dialogMessage = view.findViewById(R.id.dialog_message);
        dialogNegativeButton = view.findViewById(R.id.dialog_negative_button);
        dialogPositiveButton = view.findViewById(R.id.dialog_positive_button);
        dialogMain = view.findViewById(R.id.dialog_main);
        et_psw=view.findViewById(R.id.et_psw);


        // A null or empty message leaves the message view at whatever visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(message)) {
            dialogMessage.setText(message);
            dialogMessage.setVisibility(View.VISIBLE);
        }
        // The title is always shown. Null or empty falls back to a fixed default, and the field
        // itself is overwritten, so a rebuilt view keeps that default.
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        dialogTitle.setText(title);
        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitleLine.setVisibility(View.VISIBLE);


        // Both a label and a listener are required. Because the setters reject partial input, the
        // button appears only after a successful setPositiveButton call.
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

        // 0 is never a valid resource id, so it serves as the "not set" value for both background
        // fields.
        if (pBg != 0) {///确定
            dialogPositiveButton.setBackgroundResource(pBg);
        }
        if (nBg != 0) {////取消
            dialogNegativeButton.setBackgroundResource(nBg);
        }


        return view;
    }



    /**
     * Unlike setMessage, this stores null or empty input too, which clears an earlier title. For
     * example, setTitle("A") followed by setTitle("") ends with onCreateView showing the default
     * title.
     */
    public UpdateUserDialog setTitle(String title) {
        this.title = title;
        if (null != title && title.length() > 0) {
            this.title = title;
        }
        return this;
    }

    /**
     * Resolves the string through App.getInstance() rather than the fragment's context, then
     * delegates to the String overload.
     */
    public UpdateUserDialog setTitle(@StringRes int message) {
        return setTitle(App.getInstance().getString(message));
    }

    /**
     * Null or empty input is ignored and any earlier message is kept; returns this so calls can be
     * chained.
     */
    public UpdateUserDialog setMessage(String message) {
        if (null != message && message.length() > 0) {
            this.message = message;
        }
        return this;
    }

    public UpdateUserDialog setMessage(@StringRes int message) {
        return setMessage(App.getInstance().getString(message));
    }


    /**
     * The call is ignored unless the name is non-empty and the listener non-null. For example,
     * setPositiveButton("OK", null) leaves earlier settings intact.
     */
    public UpdateUserDialog setPositiveButton(String positiveName, View.OnClickListener positiveListener) {
        if (positiveName != null && positiveName.length() > 0 && null != positiveListener) {
            this.positiveName = positiveName;
            this.positiveListener = positiveListener;

        }
        return this;
    }


    public UpdateUserDialog setPositiveButton(@StringRes int nameRes, View.OnClickListener listener) {
        setPositiveButton(App.getInstance().getString(nameRes), listener);
        return this;
    }


    /**
     * Same rule as the positive button: a partial pair is dropped and the previous pair is kept.
     */
    public UpdateUserDialog setNegativeButton(String negativeName, View.OnClickListener negativeListener) {
        if (negativeName != null && negativeName.length() > 0
                && null != negativeListener) {
            this.negativeName = negativeName;
            this.negativeListener = negativeListener;

        }
        return this;
    }


    public UpdateUserDialog setNegativeButton(@StringRes int nameRes, View.OnClickListener listener) {
        return setNegativeButton(App.getInstance().getString(nameRes), listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // ColorDrawable(0) is fully transparent ARGB, so nothing is painted behind the inflated
        // layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

    }

    /**
     * Takes effect only if called before onCreateView runs. Unlike the other setters, it returns
     * nothing and cannot be chained.
     */
    public void setpBg(int pBg) {
        this.pBg = pBg;
    }

    public void setnBg(int nBg) {
        this.nBg = nBg;
    }

    /**
     * Returns the current input text. Valid only once the view has been created, for example from
     * inside a button listener.
     */
    public String getPsw(){
        return   et_psw.getText().toString();
    }
}
