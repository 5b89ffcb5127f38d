/*
 * Builds a full-width choice sheet anchored to the bottom of the screen as a DialogFragment.
 * Callers set texts and listeners on the instance before showing it, because onCreateView reads
 * those fields only once, when it builds the view. The style is set in onCreate and the window is
 * resized in onStart, after the dialog exists.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zendenor.edu.R;

/**
 * Bottom sheet with two choices and a cancel row. The first choice (tv_camera, text1) runs the
 * camera listener and the second (tv_ablum, text2) the album listener; the texts default to the
 * layout's camera/album labels.
 */
public class AblumCameraDialog extends DialogFragment {

    private String text1;
    private String text2;
    private View.OnClickListener cameraClick;
    private View.OnClickListener ablumClick;

    public static AblumCameraDialog getInstance() {
        return new AblumCameraDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ablum_camera, container, false);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvAblum = view.findViewById(R.id.tv_ablum);
        // A null text leaves the label from the layout, so only the rows that were set change.
        if (text1 != null) {
            tvCamera.setText(text1);
        }
        if (text2 != null) {
            tvAblum.setText(text2);
        }
        // The choice listeners do not dismiss the sheet; only the cancel row does, so a listener
        // that should close it must call dismiss itself. A listener left null gives a row that
        // does nothing when tapped.
        tvCamera.setOnClickListener(cameraClick);
        tvAblum.setOnClickListener(ablumClick);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog's window exists by then. A transparent
        // background lets the layout draw its own frame, and full width with bottom gravity pins
        // the sheet to the lower edge of the screen.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setCameraClick(View.OnClickListener cameraClick) {
        this.cameraClick = cameraClick;
    }

    public void setAblumClick(View.OnClickListener ablumClick) {
        this.ablumClick = ablumClick;
    }
}
