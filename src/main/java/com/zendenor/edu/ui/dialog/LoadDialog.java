/*
 * Builds a centred loading dialog from a fixed layout whose hint text defaults to the load_tips
 * string and can be replaced with setText. Every constructor runs init first, so the hint view
 * exists before any text is set. The String constructor applies its text right after init, and
 * outside taps do not close the dialog.
 */
package com.zendenor.edu.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zendenor.edu.R;

public class LoadDialog extends BaseDialog {

    TextView tvMessage;
    String text;

    public LoadDialog(Context context) {
        super(context);
        init();
    }

    public LoadDialog(Context context, String text) {
        super(context);
        init();
        setText(text);
    }

    public LoadDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    public LoadDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        View views = LayoutInflater.from(getContext()).inflate(R.layout.hlq_ios_dialog_loading, null);// 得到加载view
        setContentView(views);
        tvMessage = views.findViewById(R.id.tv_ios_loading_dialog_hint);
        tvMessage.setText(getContext().getResources().getString(R.string.load_tips));
        Window window = getWindow(); // 得到对话框
        window.getWindowManager().getDefaultDisplay();
        // Reapplies the window's current attributes unchanged before the gravity is set.
        window.setAttributes(window.getAttributes());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false); // 禁止手动隐藏对话框
    }

    /**
     * Replaces the load_tips default; it does nothing if tvMessage is null.
     */
    public void setText(String text) {
        if (this.tvMessage != null) {
            this.tvMessage.setText(text);
        }
    }

}
