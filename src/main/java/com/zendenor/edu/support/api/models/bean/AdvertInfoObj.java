/*
 * Advert entry with a title, a detail link and an integer auditing status, read-only once Gson
 * fills it.
 */
package com.zendenor.edu.support.api.models.bean;

public class AdvertInfoObj extends BaseObj {
    private int auditingStatus;
    private String detailUrl;
    private String title;

    public int getAuditingStatus() {
        return auditingStatus;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getTitle() {
        return title;
    }
}
