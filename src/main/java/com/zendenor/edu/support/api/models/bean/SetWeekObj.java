/*
 * Mutable holder for a week entry with a date, a name and a selected flag; unlike most beans here,
 * every field has a setter.
 */
package com.zendenor.edu.support.api.models.bean;

public class SetWeekObj extends BaseObj {
    private String date;
    private String name;
    /**
     * Stays false until setSelect is called.
     */
    private boolean select;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
