/*
 * Posted request with author, subject, area, study time, content, image sources and extra info
 * held in NeedAdditionalInfo.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class NeedObj extends BaseObj {
    /**
     * Null when the response lacks additionalInfo.
     */
    private NeedAdditionalInfo additionalInfo;
    private String area;
    private String avatar;
    private String content;
    private String createTime;
    /**
     * The only double here; a missing key reads as 0.0, the same as a real zero distance.
     */
    private double distance;
    /**
     * Null, not empty, when the key is absent, so check it before iterating.
     */
    private List<String> imgSrc;
    private String personalType;
    private String realName;
    private String studyTime;
    private String userId;
    private String xuekeName;

    public NeedAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getDistance() {
        return distance;
    }

    public List<String> getImgSrc() {
        return imgSrc;
    }

    public String getPersonalType() {
        return personalType;
    }

    public String getRealName() {
        return realName;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getXuekeName() {
        return xuekeName;
    }
}
