/*
 * Holds one activity record, mostly fields tied to an offline lecture, and returns most of them
 * exactly as stored. Two groups of getters rewrite the field when it is read. The image getters
 * turn a relative path into a full URL by prefixing a fixed media host. Four date getters cut the
 * value to its first 10 characters. Because each getter writes its result back into the field, the
 * change persists, later reads see the rewritten form, and neither rule alters a value it has
 * already rewritten. Setters store raw values, so a set followed by a get applies the rule again.
 */
package com.zendenor.edu.support.api.models.bean;

import android.text.TextUtils;

/**
 * Active
 */
public class ActiveObj extends BaseObj {
    /**
     * 宾馆、酒店 线下讲座
     */
    String hotel;
    /**
     * May arrive as a relative path or as a full URL; getHeadCover normalizes it.
     */
    String headCover;
    /**
     * Unlike headCover and the other image fields, no getter here adds a host to this path.
     */
    String speakerHeadPath;
    /**
     *  线下讲座
     */
    int buyNum;
    /**
     * 母专题编码 线下讲座
     */
    String columnCode;
    /**
     * 优惠券id 线下讲座
     */
    String  couponId;
    /**
     * 优惠券名称 线下讲座
     */
    String couponName;
    /**
     * 优惠券状态 线下讲座
     */
    String couponStatus;
    /**
     * createTime 线下讲座
     */
    String createTime;
    boolean del;
    /**
     * 费用 线下讲座
     */
    String fees;
    /**
     * 费用状态 线下讲座
     */
    String feesStatus;
    /**
     * fileUrl 线下讲座
     */
    String fileUrl;
    int id;
    /**
     * 是否使用优惠券 线下讲座
     */
    String isUseCoupon;
    /**
     * Stored as given; no code here links it to residueNum or buyNum.
     */
    int joinMax;
    /**
     * 是否参加
     */
    boolean joinStatus;
    /**
     * lesson 编码 线下讲座
     */
    String lessonTypeCode;
    /**
     * lesson 名称 线下讲座
     */
    String lessonTypeName;
    /**
     * 会议状态 线下讲座
     */
    String meetingStatus;
    /**
     * operateId 线下讲座
     */
    int operateId;
    /**
     * operateName 线下讲座
     */
    String operateName;
    /**
     * 报名截止时间 线下讲座
     */
    String reserveEndTime;
    /**
     * 报名开始时间 线下讲座
     */
    String reserveStartTime;
    /**
     * 剩余报名人数 线下讲座
     */
    int residueNum;

    /**
     * speakCover 线下讲座
     */
    String speakCover;
    /**
     * speakPhote 线下讲座
     */
    String speakPhote;
    /**
     * speaker 线下讲座
     */
    String speaker;
    /**
     * speechContent 线下讲座
     */
    String speechContent;
    /**
     * speechEndTime 线下讲座
     */
    String speechEndTime;
    /**
     * speechPlaceId 线下讲座
     */
    String speechPlaceId;
    /**
     * speechPlaceName 线下讲座
     */
    String speechPlaceName;
    /**
     * speechStartTime 线下讲座
     */
    String speechStartTime;
    /**
     * speechSubject 线下讲座
     */
    String speechSubject;

    /**
     * state 线下讲座
     */
     String state;
    /**
     * status 线下讲座
     */
    String status;
    /**
     * subtitle 线下讲座
     */
    String subtitle;
    /**
     * updateTime 线下讲座
     */
    String updateTime;
    /**
     * 签约讲播客
     */
    String customorAttestation;
    /**
     * 即时刻
     */
    String spontaneousMoments;

    /**
     * videoId 线下讲座
     */
    String videoId;

    /**
     * Adds the media host only when the value is non-empty and does not start with http, so null
     * and empty values come back unchanged. For example, a stored /a.jpg becomes the host followed
     * by /a.jpg.
     */
    public String getHeadCover() {
        // The http test also matches https. It is case-sensitive, so a value starting with HTTP
        // would still get the prefix.
        if (!TextUtils.isEmpty(headCover)&&!headCover.startsWith("http")) {
            // Writing the result back to the field means the prefix is added only once: the next
            // call sees a value starting with https and skips this branch.
            headCover="https://media.example"+headCover;
        }
        return headCover;
    }

    public void setHeadCover(String headCover) {
        this.headCover = headCover;
    }

    /**
     * Same prefix rule as getHeadCover, applied to this field and stored back.
     */
    public String getCustomorAttestation() {
        if (!TextUtils.isEmpty(customorAttestation)&&!customorAttestation.startsWith("http")) {
            customorAttestation="https://media.example"+customorAttestation;
        }
        return customorAttestation;
    }

    public void setCustomorAttestation(String customorAttestation) {
        this.customorAttestation = customorAttestation;
    }

    /**
     * Same prefix rule as getHeadCover, stored back into spontaneousMoments.
     */
    public String getSpontaneousMoments() {
        if (!TextUtils.isEmpty(spontaneousMoments)&&!spontaneousMoments.startsWith("http")) {
            spontaneousMoments="https://media.example"+spontaneousMoments;
        }
        return spontaneousMoments;
    }

    public void setSpontaneousMoments(String spontaneousMoments) {
        this.spontaneousMoments = spontaneousMoments;
    }

    public boolean isJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(boolean joinStatus) {
        this.joinStatus = joinStatus;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    /**
     * Unlike the reserve and speech times, createTime and updateTime are returned untrimmed.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    /**
     * fees is kept as a String, so callers must do any number parsing or formatting.
     */
    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getFeesStatus() {
        return feesStatus;
    }

    public void setFeesStatus(String feesStatus) {
        this.feesStatus = feesStatus;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getHotel() {
        return hotel;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Despite the is prefix, this is a String, not a boolean, and it is returned unchanged.
     */
    public String getIsUseCoupon() {
        return isUseCoupon;
    }

    public void setIsUseCoupon(String isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
    }

    public int getJoinMax() {
        return joinMax;
    }

    public void setJoinMax(int joinMax) {
        this.joinMax = joinMax;
    }

    public String getLessonTypeCode() {
        return lessonTypeCode;
    }

    public void setLessonTypeCode(String lessonTypeCode) {
        this.lessonTypeCode = lessonTypeCode;
    }

    public String getLessonTypeName() {
        return lessonTypeName;
    }

    public void setLessonTypeName(String lessonTypeName) {
        this.lessonTypeName = lessonTypeName;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public int getOperateId() {
        return operateId;
    }

    public void setOperateId(int operateId) {
        this.operateId = operateId;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    /**
     * Keeps the first 10 characters and stores them back. A 19-character value shaped yyyy-MM-dd
     * HH:mm:ss comes back as yyyy-MM-dd, and the time part is gone from this object for good. Null
     * and values of 10 characters or fewer are returned unchanged.
     */
    public String getReserveEndTime() {
        if (this.reserveEndTime!=null&&this.reserveEndTime.length()>10){
            this.reserveEndTime=reserveEndTime.substring(0,10);
        }
        return reserveEndTime;
    }

    /**
     * Stores the full string; the time part survives only until the next getReserveEndTime call
     * trims it.
     */
    public void setReserveEndTime(String reserveEndTime) {
        this.reserveEndTime = reserveEndTime;
    }

    /**
     * Same 10-character trim as getReserveEndTime, written back into reserveStartTime.
     */
    public String getReserveStartTime() {
        if (this.reserveStartTime!=null&&this.reserveStartTime.length()>10){
            this.reserveStartTime=reserveStartTime.substring(0,10);
        }
        return reserveStartTime;
    }

    public void setReserveStartTime(String reserveStartTime) {
        this.reserveStartTime = reserveStartTime;
    }

    public int getResidueNum() {
        return residueNum;
    }

    public void setResidueNum(int residueNum) {
        this.residueNum = residueNum;
    }

    /**
     * Same host prefix rule as getHeadCover, kept in speakCover.
     */
    public String getSpeakCover() {
        if (!TextUtils.isEmpty(speakCover)&&!speakCover.startsWith("http")) {
            speakCover="https://media.example"+speakCover;
        }
        return speakCover;
    }

    public void setSpeakCover(String speakCover) {
        this.speakCover = speakCover;
    }

    /**
     * Same host prefix rule as getHeadCover, kept in speakPhote.
     */
    public String getSpeakPhote() {
        if (!TextUtils.isEmpty(speakPhote)&&!speakPhote.startsWith("http")) {
            speakPhote="https://media.example"+speakPhote;
        }
        return speakPhote;
    }

    public void setSpeakPhote(String speakPhote) {
        this.speakPhote = speakPhote;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    /**
     * Returned as stored; a relative path here is not turned into a full URL.
     */
    public String getSpeakerHeadPath() {
        return speakerHeadPath;
    }

    public void setSpeakerHeadPath(String speakerHeadPath) {
        this.speakerHeadPath = speakerHeadPath;
    }

    public String getSpeechContent() {
        return speechContent;
    }

    public void setSpeechContent(String speechContent) {
        this.speechContent = speechContent;
    }

    /**
     * Same 10-character trim as getReserveEndTime. A caller that needs the time of day must read
     * it before this getter first runs, or set the full value again.
     */
    public String getSpeechEndTime() {
        if (this.speechEndTime!=null&&this.speechEndTime.length()>10){
            this.speechEndTime=speechEndTime.substring(0,10);
        }
        return speechEndTime;
    }

    public void setSpeechEndTime(String speechEndTime) {
        this.speechEndTime = speechEndTime;
    }

    public String getSpeechPlaceId() {
        return speechPlaceId;
    }

    public void setSpeechPlaceId(String speechPlaceId) {
        this.speechPlaceId = speechPlaceId;
    }

    public String getSpeechPlaceName() {
        return speechPlaceName;
    }

    public void setSpeechPlaceName(String speechPlaceName) {
        this.speechPlaceName = speechPlaceName;
    }

    /**
     * Same 10-character trim, written back into speechStartTime.
     */
    public String getSpeechStartTime() {
        if (this.speechStartTime!=null&&this.speechStartTime.length()>10){
            this.speechStartTime=speechStartTime.substring(0,10);
        }
        return speechStartTime;
    }

    public void setSpeechStartTime(String speechStartTime) {
        this.speechStartTime = speechStartTime;
    }

    public String getSpeechSubject() {
        return speechSubject;
    }

    public void setSpeechSubject(String speechSubject) {
        this.speechSubject = speechSubject;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
