/*
 * Subclass of StandardDialog on a layout with an amount field and a password field. The factory
 * sets no title, so the default one shows, and callers add their own buttons. Both getters read
 * the live fields and work only after the view exists.
 */
package com.zendenor.edu.ui.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.CashierInputFilter;

/**
 * Dialog for an employee's commission (an amount) and the login password confirming it; the caller
 * reads both from its positive button listener, after the dialog has been shown.
 */
public class SetEmpMoneyDialog extends StandardDialog {

    private EditText etMoney;
    private EditText etPsw;

    public static SetEmpMoneyDialog getInstance() {
        return new SetEmpMoneyDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_emp_money;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        etMoney = view.findViewById(R.id.et_money);
        etPsw = view.findViewById(R.id.et_psw);
        // setFilters replaces any filters declared in the layout with CashierInputFilter alone.
        etMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        return view;
    }

    public String getMoney() {
        return etMoney.getText().toString().trim();
    }

    public String getPsw() {
        // Not trimmed, unlike the amount, so spaces typed into the password are kept.
        return etPsw.getText().toString();
    }
}
