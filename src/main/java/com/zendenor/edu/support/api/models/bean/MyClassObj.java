/*
 * Describes one class record: identifiers, names, invitation codes, member counts and a selection
 * flag. Counts are strings. getClassNum, getStudentNum, getClassAllNum and getTeacherNum each turn
 * a null or empty value into "0" and store it, so the field itself changes on first read.
 * getXueduan derives a school stage from grade by exact string match.
 */
package com.zendenor.edu.support.api.models.bean;

public class MyClassObj extends BaseObj{
/*
		id	String	班级ID
		className	String	班级名称
		grade	String	年级
		ofClass	String	哪个班
		schoolId	String	学校ID
		schoolName	String	学校名称
		classNum	String	班级人数
		studentNum	String	学生人数
		invitationCode	String	邀请码
		userId	String	用户ID
		createTime	String	创建时间
		usable	boolean	是否可用
*/
    String id;
    String className;
    String grade;// 年级
    String ofClass;
    String schoolId;
    String schoolName;
    String classNum;//           班级人数
    String studentNum;//         学生人数
    String invitationCode;//        邀请码
    String userId;//     用户ID
    /**
     * Kept whole; this class has no truncating getter for it.
     */
    String createTime;//  创建时间
    boolean usable;//   是否可用

    String classAllNum;// 所有班级人数
    String teacherNum;// 老师数
    String teacherInvitationCode;
    /**
     * False until setSelect changes it; nothing here clears the flag on other instances.
     */
    boolean select;

    public String getTeacherInvitationCode() {
        return teacherInvitationCode;
    }

    public void setTeacherInvitationCode(String teacherInvitationCode) {
        this.teacherInvitationCode = teacherInvitationCode;
    }

    public String getClassAllNum() {
        // Only null and the empty string become "0". A blank such as " ", or any non-numeric text,
        // is returned as stored, so callers parsing the count must still handle those.
        if (classAllNum == null || classAllNum.isEmpty()) {
            classAllNum = "0";
        }
        return classAllNum;
    }

    public void setClassAllNum(String classAllNum) {
        this.classAllNum = classAllNum;
    }

    public String getTeacherNum() {
        // Same "0" default as getClassAllNum, stored back into teacherNum.
        if (teacherNum == null || teacherNum.isEmpty()) {
            teacherNum = "0";
        }
        return teacherNum;
    }

    public void setTeacherNum(String teacherNum) {
        this.teacherNum = teacherNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getClassNum() {
        // Same "0" default, stored back into classNum.
        if (classNum == null || classNum.isEmpty()) {
            classNum = "0";
        }
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getOfClass() {
        return ofClass;
    }

    public void setOfClass(String ofClass) {
        this.ofClass = ofClass;
    }

    public String getStudentNum() {
        // Same "0" default, stored back into studentNum.
        if (studentNum == null || studentNum.isEmpty()) {
            studentNum = "0";
        }
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    // 根据年级得出学段
    public String getXueduan() {
        // Switching on a String calls grade.hashCode(), so a null grade throws
        // NullPointerException instead of reaching the empty result. Matches are exact: "八年级"
        // gives "初中" and "高二" gives "高中", while a value with a trailing space, such as "一年级 ",
        // falls through.
        switch (grade) {
            case "高一":
            case "高二":
            case "高三":
                return "高中";
            case "七年级":
            case "八年级":
            case "九年级":
                return "初中";
            case "一年级":
            case "二年级":
            case "三年级":
            case "四年级":
            case "五年级":
            case "六年级":
                return "小学";
        }
        // Any grade outside the twelve listed cases yields an empty string, never null.
        return "";
    }
}
