/*
 * Holds the id and image URL returned after a save, with getters only.
 */
package com.zendenor.edu.support.api.models.bean;

public class SaveDataObj extends BaseObj {
    private String id;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
