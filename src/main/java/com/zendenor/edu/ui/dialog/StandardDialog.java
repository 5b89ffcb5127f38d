/*
 * Base alert dialog that subclasses reuse by overriding getLayoutId and extending onCreateView.
 * All text and listeners sit in fields that are read only while the view is built, so changing
 * them after the view exists has no visible effect until it is built again. Subclasses call super
 * first and then look up their own views in the result.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.R;

/**
 * Dialog with a title ("提示" unless set), a message and up to two buttons. A button is shown only
 * when both its label and its listener were given. Configure it before show(); the setters may be
 * called again before the same instance is shown again.
 */
public class StandardDialog extends DialogFragment {

    private String title;
    private String message;
    private String positiveName;
    private String negativeName;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public static StandardDialog getInstance() {
        return new StandardDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs here.
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    /**
     * A layout returned here must have dialog_title and both button ids, because they are used
     * without a null check; dialog_message is optional.
     */
    protected int getLayoutId() {
        return R.layout.dialog_standard;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        TextView dialogMessage = view.findViewById(R.id.dialog_message);
        // Without a message the view keeps its layout visibility; with one it is forced visible.
        if (dialogMessage != null && !TextUtils.isEmpty(message)) {
            dialogMessage.setText(message);
            dialogMessage.setVisibility(View.VISIBLE);
        }
        setButton(view.findViewById(R.id.dialog_positive_button), positiveName, positiveListener);
        setButton(view.findViewById(R.id.dialog_negative_button), negativeName, negativeListener);
        return view;
    }

    private static void setButton(TextView button, String name, View.OnClickListener listener) {
        // For example, setPositiveButton with a label but a null listener leaves the positive
        // button hidden, and no handler is attached.
        boolean shown = !TextUtils.isEmpty(name) && listener != null;
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            button.setText(name);
            button.setOnClickListener(listener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets the layout draw its own frame; this is done in
        // onStart because the window exists by then.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(String positiveName, View.OnClickListener positiveListener) {
        this.positiveName = positiveName;
        this.positiveListener = positiveListener;
    }

    public void setNegativeButton(String negativeName, View.OnClickListener negativeListener) {
        this.negativeName = negativeName;
        this.negativeListener = negativeListener;
    }
}
