/*
 * A subject name fixed at construction plus a selection flag that starts false and changes only
 * through setSelect.
 */
package com.zendenor.edu.support.api.models.bean;

public class UserSubjectObj extends BaseObj {
    private String subjectName;
    private boolean select;

    public UserSubjectObj(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
