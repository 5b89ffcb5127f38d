/*
 * One category entry with a name, a search value and categoryTemp, plus the leaf and theCurrent
 * flags, which default to false; SubCategoryResponse delivers these as a plain list.
 */
package com.zendenor.edu.support.api.models.bean;

public class SubCategoryObj extends BaseObj {
    private String categoryTemp;
    private String name;
    private String search;
    private boolean leaf;
    private boolean theCurrent;

    public String getCategoryTemp() {
        return categoryTemp;
    }

    public String getName() {
        return name;
    }

    public String getSearch() {
        return search;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public boolean isTheCurrent() {
        return theCurrent;
    }
}
