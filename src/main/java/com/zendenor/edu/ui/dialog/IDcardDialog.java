/*
 * Subclass of StandardDialog on its own layout, with fields for a name and an ID number. The
 * factory sets only the title, so the caller supplies the buttons through setPositiveButton and
 * setNegativeButton. The field references are looked up after super builds the view, so the
 * getters hit a null field if they are called before the dialog is shown.
 */
package com.zendenor.edu.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendenor.edu.R;

/**
 * Real-name verification dialog: the caller reads the typed name and ID card number from its
 * positive button listener, after the dialog has been shown.
 */
public class IDcardDialog extends StandardDialog {

    private EditText etName;
    private EditText etIdCard;

    public static IDcardDialog getInstance() {
        IDcardDialog dialog = new IDcardDialog();
        dialog.setTitle("实名认证");
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_idcard;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        etName = view.findViewById(R.id.et_name);
        etIdCard = view.findViewById(R.id.et_id_card);
        return view;
    }

    public String getName() {
        return etName.getText().toString().trim();
    }

    public String getIDCard() {
        // The number is trimmed, but no format check is made on it.
        return etIdCard.getText().toString().trim();
    }
}
