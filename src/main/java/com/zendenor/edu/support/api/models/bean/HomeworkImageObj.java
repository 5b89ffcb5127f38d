/*
 * Wraps one image URL string from a homework image list.
 */
package com.zendenor.edu.support.api.models.bean;

public class HomeworkImageObj extends BaseObj {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
