/*
 * Carries the data for one course item as package-private fields with paired accessors, and most
 * accessors pass values straight through. A few getters normalize the value on read and write the
 * result back into the field. The image URL getters put a fixed host in front of relative paths,
 * getCreatTime cuts createTime to ten characters, and getAdvHref turns null into an empty string.
 * Because those getters change the field, later reads through any accessor, including
 * getCreateTime, see the normalized value. Package code that reads the fields directly sees
 * whatever was last set.
 */
package com.zendenor.edu.support.api.models.bean;

import android.text.TextUtils;

public class CourseObj extends BaseObj{

    int id;
    String name;
    String coverURL;
    String graphicImgUrl;
    String introductionImgUrl;
    String createTime;
    String description;
    String fileUrl;
    /**
     * Backs isVip and setVip; no code here derives it from free or ties the two together.
     */
    boolean isVip;
    boolean free;
    String listCoverUrl;
    String path;
    String requestId;
    boolean showWaterMark;
    String specialType;
    String state;
    String tags;
    boolean usable;
    String videoId;
    String duration;

    String thisDescription;//个人简介
    String authorName;
    /**
     * Raw count held as a long; getHitString builds the display text from it.
     */
    long hits;
    /**
     * Price is held as text and never parsed here.
     */
    String price;
    String definition;
    String albumTitle;//专辑
    /**
     * Set independently of albumTitle, so a true flag with a null title, or the reverse, is
     * possible.
     */
    boolean hasAlbum;
    String title;
    String classify;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    String subTitle;

    public boolean isBoutique() {
        return boutique;
    }

    public void setBoutique(boolean boutique) {
        this.boutique = boutique;
    }

    boolean boutique;

    int keyPointTime;
    int cateId;

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }
    String cateName;//      课程cateId对应名称
    boolean  celebrity;//  默认为false 名师
    String collageClass;//        高考班级
    String columnCode;
    String columnConfig;//    类型
    String columnCoverUrl;// 封面
    boolean wealthLife;//  默认为false 财智人生
    boolean yunti;// 默认为false,
    boolean yunke;// 默认为false,
    String ytGradeName;
    String ytGradePeriod;
    String ytName;
    boolean warmFamily;
    int vipId;
    String vipName;//权益,
    String school;//    高考学校
    String major;  //高考专业
    String videoType;// 视频类型
    boolean advertising;// 是否是广告
    String advHref;//广告跳转目标
    boolean theCurrent;//Mine中点击试看课程

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public int getKeyPointTime() {
        return keyPointTime;
    }

    public void setKeyPointTime(int keyPointTime) {
        this.keyPointTime = keyPointTime;
    }

    public String getGraduationCollege() {
        return graduationCollege;
    }

    public void setGraduationCollege(String graduationCollege) {
        this.graduationCollege = graduationCollege;
    }

    public String getCollageClass() {
        return collageClass;
    }

    public void setCollageClass(String collageClass) {
        this.collageClass = collageClass;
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

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    String graduationCollege;// 高考学校专业名称

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public boolean isWarmFamily() {
        return warmFamily;
    }

    public void setWarmFamily(boolean warmFamily) {
        this.warmFamily = warmFamily;
    }

    public boolean isWealthLife() {
        return wealthLife;
    }

    public void setWealthLife(boolean wealthLife) {
        this.wealthLife = wealthLife;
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

    public boolean isYunke() {
        return yunke;
    }

    public void setYunke(boolean yunke) {
        this.yunke = yunke;
    }

    public boolean isYunti() {
        return yunti;
    }

    public void setYunti(boolean yunti) {
        this.yunti = yunti;
    }

    public boolean isAdvertising() {
        return advertising;
    }

    public void setAdvertising(boolean advertising) {
        this.advertising = advertising;
    }

    public String getAdvHref() {
        // Never returns null: a null field is replaced by an empty string, that replacement is
        // stored, and the value is then trimmed on the way out. The trim is not stored, so after
        // setAdvHref(" x ") the field still holds " x " while this getter yields "x".
        if (advHref == null) {
            advHref = "";
        }
        return advHref.trim();
    }

    /**
     * Stores the value as given, including null or padding; normalization happens only in
     * getAdvHref.
     */
    public void setAdvHref(String advHref) {
        this.advHref = advHref;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public boolean isHasAlbum() {
        return hasAlbum;
    }

    public void setHasAlbum(boolean hasAlbum) {
        this.hasAlbum = hasAlbum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public long getHits() {
        return hits;
    }

    // 超过一万时以“万”为单位显示，保留一位小数
    public String getHitString() {
        // The test is strictly greater, so exactly 10000 stays "10000". For 12345 the division
        // gives 1.2345, %.1f rounds it to "1.2", and the result is "1.2万". String.format uses the
        // device's default locale, so the decimal separator can differ from a dot.
        if (hits > 10000 ) {
            return String.valueOf(String.format("%.1f", hits / 10000.0) + "万");
        } else {
            // Values up to and including 10000, and any negative count, are printed as the plain
            // number.
            return String.valueOf(hits);
        }
    }

    public void setHits(long hits) {
        this.hits = hits;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getThisDescription() {
        return thisDescription;
    }

    public void setThisDescription(String thisDescription) {
        this.thisDescription = thisDescription;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isTheCurrent() {
        return theCurrent;
    }

    public void setTheCurrent(boolean theCurrent) {
        this.theCurrent = theCurrent;
    }


    public String getIntroductionImgUrl() {
        // A non-empty value that does not start with "http" is taken as relative, and the host
        // prefix is joined to it with no slash added. So "/a.png" becomes the prefix plus
        // "/a.png", while "a.png" is joined with no separator. The result is written back, and
        // since it now starts with "https", a second call leaves it alone. Null and empty values
        // pass through unchanged. The check is case-sensitive, so a value starting with "HTTP" is
        // also prefixed.
        if (!TextUtils.isEmpty(introductionImgUrl) && !introductionImgUrl.startsWith("http")) {
            introductionImgUrl = "https://manager.example" + introductionImgUrl;
        }
        return introductionImgUrl;
    }

    public void setIntroductionImgUrl(String introductionImgUrl) {
        this.introductionImgUrl = introductionImgUrl;
    }

    public String getGraphicImgUrl() {
        // Same prefixing rule as getIntroductionImgUrl, stored back into graphicImgUrl so repeated
        // calls do not add the host twice.
        if (!TextUtils.isEmpty(graphicImgUrl) && !graphicImgUrl.startsWith("http")) {
            graphicImgUrl = "https://manager.example" + graphicImgUrl;
        }
        return graphicImgUrl;
    }

    public void setGraphicImgUrl(String graphicImgUrl) {
        this.graphicImgUrl = graphicImgUrl;
    }

    // 只保留日期部分（前10个字符）
    public String getCreatTime() {
        // Cuts createTime to its first ten characters and stores the cut value, so a 19-character
        // value keeps characters 0 to 9. From then on getCreateTime also returns the short form.
        // Null and values of ten characters or fewer are returned unchanged.
        if (createTime!= null && createTime.length() > 10) {
            createTime = createTime.substring(0, 10);
        }
        return createTime;
    }

    /**
     * Writes the same createTime field as setCreateTime; the two setters are interchangeable.
     */
    public void setCreatTime(String creatTime) {
        this.createTime = creatTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCelebrity() {
        return celebrity;
    }

    public void setCelebrity(boolean celebrity) {
        this.celebrity = celebrity;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public String getColumnConfig() {
        return columnConfig;
    }

    public void setColumnConfig(String columnConfig) {
        this.columnConfig = columnConfig;
    }

    public String getColumnCoverUrl() {
        // Relative paths gain the host prefix and are stored back; values already beginning with
        // "http" are untouched.
        if (!TextUtils.isEmpty(columnCoverUrl) && !columnCoverUrl.startsWith("http")) {
            columnCoverUrl = "https://manager.example" + columnCoverUrl;
        }
        return columnCoverUrl;
    }

    public void setColumnCoverUrl(String columnCoverUrl) {
        this.columnCoverUrl = columnCoverUrl;
    }

    public String getCoverURL() {
        // Same rule for coverURL; package code reading the field directly bypasses this and sees
        // the relative path.
        if (!TextUtils.isEmpty(coverURL) && !coverURL.startsWith("http")) {
            coverURL = "https://manager.example" + coverURL;
        }
        return coverURL;
    }

    /**
     * Stores the raw value; the prefix is added only on the next getCoverURL call.
     */
    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    /**
     * Returns the field as stored, which is already the ten-character form if getCreatTime has
     * been called.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * Writes the isVip field; the parameter name drops the prefix.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getListCoverUrl() {
        // Same host prefixing, applied to listCoverUrl and written back.
        if (!TextUtils.isEmpty(listCoverUrl) && !listCoverUrl.startsWith("http")) {
            listCoverUrl = "https://manager.example" + listCoverUrl;
        }
        return listCoverUrl;
    }

    public void setListCoverUrl(String listCoverUrl) {
        this.listCoverUrl = listCoverUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public boolean isShowWaterMark() {
        return showWaterMark;
    }

    public void setShowWaterMark(boolean showWaterMark) {
        this.showWaterMark = showWaterMark;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
