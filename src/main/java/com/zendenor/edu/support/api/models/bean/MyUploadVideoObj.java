/*
 * Holds one uploaded video's record as String fields (title, file path, author, school and course
 * details, price, review code) plus a usable boolean, all behind plain getters and setters. The
 * only derived value is getShenhe, which maps the review code in audiType to one of three fixed
 * Chinese labels for display and returns an empty string for any other code.
 */
package com.zendenor.edu.support.api.models.bean;

public class MyUploadVideoObj extends BaseObj {

    String id;
    /**
     * price is kept as a String and is never converted to a number here.
     */
    String price;
    String tempVideoId;
    String authorName;
    String videoType;
    String title;//：       视频标题
    String fileUrl;//：  视频路径
    String graduationCollege;//:              毕业院校
    String collageClass;
    String classify;
    String school;//：   毕业学校
    String major;
    String keyPointTime;
    String audiType;//：0 待审核  1、审核通过   2、审核失败
    String ytName;//:          课程名称
    String ytGradePeriod;//:    课程学段
    String ytGradeName;//:      课程年级
    /**
     * usable is a primitive boolean, so it reads false until setUsable is called.
     */
    boolean usable;
    /**
     * audiDesc is stored alongside the review code, but getShenhe ignores it; only audiType
     * selects the label.
     */
    String audiDesc;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getKeyPointTime() {
        return keyPointTime;
    }

    public void setKeyPointTime(String keyPointTime) {
        this.keyPointTime = keyPointTime;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getGraduationCollege() {
        return graduationCollege;
    }

    public void setGraduationCollege(String graduationCollege) {
        this.graduationCollege = graduationCollege;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getCollageClass() {
        return collageClass;
    }

    public void setCollageClass(String collageClass) {
        this.collageClass = collageClass;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTempVideoId() {
        return tempVideoId;
    }

    public void setTempVideoId(String tempVideoId) {
        this.tempVideoId = tempVideoId;
    }

    public String getYtGradeName() {
        return ytGradeName;
    }

    public void setYtGradeName(String ytGradeName) {
        this.ytGradeName = ytGradeName;
    }

    public String getYtGradePeriod() {
        return ytGradePeriod;
    }

    public void setYtGradePeriod(String ytGradePeriod) {
        this.ytGradePeriod = ytGradePeriod;
    }

    public String getYtName() {
        return ytName;
    }

    public void setYtName(String ytName) {
        this.ytName = ytName;
    }

    public String getAudiType() {
        return audiType;
    }

    public void setAudiType(String audiType) {
        this.audiType = audiType;
    }

    /**
     * Picks the label by exact string match on audiType: "0", "1" and "2" each return their fixed
     * label, while "3", "01" or " 1" all fall to the default and return "". audiType must be set
     * first, because a switch on a null String throws NullPointerException.
     */
    public String getShenhe(){
        switch (audiType){
            case "0":
                return "待审核";
            case "1":
                return "审核通过";
            case "2":
                return "审核失败";
            default:
                return "";
        }
    }
    public String getAudiDesc() {
        return audiDesc;
    }

    public void setAudiDesc(String audiDesc) {
        this.audiDesc = audiDesc;
    }
}
