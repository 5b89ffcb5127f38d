/*
 * Pairs a province code with its display name, readable only through getters.
 */
package com.zendenor.edu.support.api.models.bean;

public class ProvinceObj extends BaseObj {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
