/*
 * Pairs a grade name fixed at construction with a selection flag that callers flip.
 */
package com.zendenor.edu.support.api.models.bean;

public class SetGradeObj extends BaseObj {
    private String name;
    /**
     * Starts false, since the constructor sets only the name.
     */
    private boolean select;

    public SetGradeObj(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
