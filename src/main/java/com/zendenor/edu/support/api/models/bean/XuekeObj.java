/*
 * Pairs an int k12Id with a name; K12XuekeListResponse delivers these as a list.
 */
package com.zendenor.edu.support.api.models.bean;

public class XuekeObj extends BaseObj {
    private int k12Id;
    private String name;

    public int getK12Id() {
        return k12Id;
    }

    public String getName() {
        return name;
    }
}
