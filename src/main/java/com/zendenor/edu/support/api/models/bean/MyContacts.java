/*
 * Mutable contact row with a name, phone and select flag; unlike the parsed beans, every field has
 * a setter, so it can be built in code.
 */
package com.zendenor.edu.support.api.models.bean;

public class MyContacts extends BaseObj {
    private String name;
    private String phone;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
