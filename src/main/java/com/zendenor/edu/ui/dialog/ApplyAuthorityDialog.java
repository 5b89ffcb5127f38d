/*
 * Variant of StandardDialog whose own layout adds three application rows. The factory fixes the
 * title and a cancel button that dismisses. StandardDialog fills in the title and buttons from
 * that layout, and this class then wires the rows to the listeners passed to
 * setApplyClickListener, which must be called before show.
 */
package com.zendenor.edu.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendenor.edu.R;

/**
 * Dialog offering three authority applications (tv_apply1 to tv_apply3), each with its own
 * listener, and a cancel button.
 */
public class ApplyAuthorityDialog extends StandardDialog {

    private View.OnClickListener apply1Listener;
    private View.OnClickListener apply2Listener;
    private View.OnClickListener apply3Listener;

    public static ApplyAuthorityDialog getInstance() {
        ApplyAuthorityDialog dialog = new ApplyAuthorityDialog();
        dialog.setTitle("申请权限");
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_apply_authorit;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super inflates the layout from getLayoutId and sets the title and buttons, so the rows
        // already exist in the returned view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.tv_apply1).setOnClickListener(apply1Listener);
        view.findViewById(R.id.tv_apply2).setOnClickListener(apply2Listener);
        view.findViewById(R.id.tv_apply3).setOnClickListener(apply3Listener);
        return view;
    }

    /**
     * Any of the three may be null, which leaves that row without a handler; tapping a row does
     * not dismiss the dialog.
     */
    public void setApplyClickListener(View.OnClickListener apply1Listener, View.OnClickListener apply2Listener,
                                      View.OnClickListener apply3Listener) {
        this.apply1Listener = apply1Listener;
        this.apply2Listener = apply2Listener;
        this.apply3Listener = apply3Listener;
    }
}
