/*
 * Pairs a grade name, set through the constructor, with a select flag that starts false and
 * changes only through setSelect.
 */
package com.zendenor.edu.support.api.models.bean;

public class UserGradeObj extends BaseObj {
    String gradeName;
    boolean select;

    public UserGradeObj(String gradeName) {
        this.gradeName = gradeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
