/*
 * Single-choice dialog between two rows whose check marks show which role code is chosen. select
 * is the only writer of roleCode and also updates both marks, which keeps the stored state and the
 * view in step.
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
 * Dialog choosing a class member's identity: student (role code "2") or teacher ("1"). The role
 * code stays null until a row is tapped.
 */
public class SelectIdentityDialog extends StandardDialog {

    private String roleCode;
    private View ivSelectStudent;
    private View ivSelectTeacher;

    public static SelectIdentityDialog getInstance() {
        SelectIdentityDialog dialog = new SelectIdentityDialog();
        dialog.setTitle("选择身份");
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_identity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ivSelectStudent = view.findViewById(R.id.iv_select_student);
        ivSelectTeacher = view.findViewById(R.id.iv_select_teacher);
        view.findViewById(R.id.rl_student).setOnClickListener(v -> select("2"));
        view.findViewById(R.id.rl_teacher).setOnClickListener(v -> select("1"));
        // Reapplies the stored code so a dialog shown again keeps the earlier choice; with null,
        // as on first show, both marks are hidden.
        select(roleCode);
        return view;
    }

    private void select(String roleCode) {
        this.roleCode = roleCode;
        // Any code other than "1" or "2" hides both marks.
        ivSelectStudent.setVisibility("2".equals(roleCode) ? View.VISIBLE : View.GONE);
        ivSelectTeacher.setVisibility("1".equals(roleCode) ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns null when nothing was tapped; the value is kept after dismiss.
     */
    public String getRoleCode() {
        return roleCode;
    }
}
