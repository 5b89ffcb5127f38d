/*
 * An id and name pair; TikuBanbenListResponse delivers these as a plain list.
 */
package com.zendenor.edu.support.api.models.bean;

public class TikuBanbenObj extends BaseObj {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
