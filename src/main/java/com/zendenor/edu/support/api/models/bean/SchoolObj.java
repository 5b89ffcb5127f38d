/*
 * Describes one school by id and name plus the province, city and region names it sits in, all as
 * read-only text; SchoolListResponse delivers these in pages.
 */
package com.zendenor.edu.support.api.models.bean;

public class SchoolObj extends BaseObj {
    private String cityName;
    private String id;
    private String provinceName;
    private String regionName;
    private String schoolName;

    public String getCityName() {
        return cityName;
    }

    public String getId() {
        return id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
