/*
 * Wraps a single url string with a getter and setter.
 */
package com.zendenor.edu.support.api.models.bean;

public class UrlObj extends BaseObj{
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
