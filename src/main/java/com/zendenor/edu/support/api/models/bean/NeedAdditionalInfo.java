/*
 * Carries one user's supplementary registration profile: organisation details (name, registered
 * and business addresses, licence image URL), personal details (real name, sex, phone, mobile,
 * position, ID card, birth), schooling and teaching details (graduate school, major, certificate
 * URL, training fields), and the nianji and xueke ids and names. Fields are private and reachable
 * only through matching getters and setters, which store and return values unchanged. userId and
 * status are boxed Integers, so they stay null until set, and unboxing an unset one into an int
 * throws NullPointerException; every other field is a String.
 */
package com.zendenor.edu.support.api.models.bean;

public class NeedAdditionalInfo extends BaseObj{
    /**
     * Integer rather than int, so an absent user id stays null and is not confused with 0.
     */
    private Integer userId;

    private String orgName;

    private String registeredAddress;

    private String businessAddress;

    /**
     * businessLicenseUrl and teacherCertificateUrl hold link text only; nothing here fetches or
     * checks them.
     */
    private String businessLicenseUrl;

    private String realName;

    private String sex;

    private String phone;

    private String mobile;

    private String position;

    /**
     * The accessors keep this exact spelling, getNainjiName and setNainjiName, which differs from
     * nianjiId; anything that maps properties by name must use nainjiName.
     */
    private String nainjiName;

    private String trainingCategory;

    private String graduateSchool;

    private String majorName;

    private String trainingForm;

    private String personalType;

    /**
     * facultyNum is a String, so any count it holds must be parsed by the caller.
     */
    private String facultyNum;

    private String nianjiId;

    private String xuekeId;

    private String teacherCertificateUrl;

    /**
     * The values of status are not interpreted anywhere in this class.
     */
    private Integer status;

    /**
     * createTime and birth are plain Strings; no date format is checked or enforced.
     */
    private String createTime;
    private String xuekeName;
    /**
     * idCard is stored and returned exactly as given, with no masking or validation.
     */
    private String idCard;
    private String birth;

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFacultyNum() {
        return facultyNum;
    }

    public void setFacultyNum(String facultyNum) {
        this.facultyNum = facultyNum;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNainjiName() {
        return nainjiName;
    }

    public void setNainjiName(String nainjiName) {
        this.nainjiName = nainjiName;
    }

    public String getNianjiId() {
        return nianjiId;
    }

    public void setNianjiId(String nianjiId) {
        this.nianjiId = nianjiId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPersonalType() {
        return personalType;
    }

    public void setPersonalType(String personalType) {
        this.personalType = personalType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTeacherCertificateUrl() {
        return teacherCertificateUrl;
    }

    public void setTeacherCertificateUrl(String teacherCertificateUrl) {
        this.teacherCertificateUrl = teacherCertificateUrl;
    }

    public String getTrainingCategory() {
        return trainingCategory;
    }

    public void setTrainingCategory(String trainingCategory) {
        this.trainingCategory = trainingCategory;
    }

    public String getTrainingForm() {
        return trainingForm;
    }

    public void setTrainingForm(String trainingForm) {
        this.trainingForm = trainingForm;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getXuekeId() {
        return xuekeId;
    }

    public void setXuekeId(String xuekeId) {
        this.xuekeId = xuekeId;
    }

    public String getXuekeName() {
        return xuekeName;
    }

    public void setXuekeName(String xuekeName) {
        this.xuekeName = xuekeName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
