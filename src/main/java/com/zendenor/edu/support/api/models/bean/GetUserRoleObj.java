/*
 * Pairs the user's current grade, subject and role selections, each held as a string, with the
 * lists of available roles, grades and subjects. The selections and the lists are separate fields,
 * and no code here checks that a selected value occurs in its list. The getters return the stored
 * list references, which are null when never set.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class GetUserRoleObj extends BaseObj{
    String selectedGrade;
    String selectedSubject;
    /**
     * Held as a String while roleList holds UserRoleObj entries; no lookup between the two happens
     * here.
     */
    String selectedRoleId;

//    selectedGrade	String	学段
//    selectedSubject	String	学科
//    selectedRoleId	String	角色

    List<UserRoleObj> roleList;
    List<UserGradeObj> gradeList;
    List<UserSubjectObj> subjectList;

    public String getSelectedGrade() {
        return selectedGrade;
    }

    public void setSelectedGrade(String selectedGrade) {
        this.selectedGrade = selectedGrade;
    }

    public String getSelectedSubject() {
        return selectedSubject;
    }

    public void setSelectedSubject(String selectedSubject) {
        this.selectedSubject = selectedSubject;
    }

    public String getSelectedRoleId() {
        return selectedRoleId;
    }

    public void setSelectedRoleId(String selectedRoleId) {
        this.selectedRoleId = selectedRoleId;
    }

    public List<UserRoleObj> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<UserRoleObj> roleList) {
        this.roleList = roleList;
    }

    public List<UserGradeObj> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<UserGradeObj> gradeList) {
        this.gradeList = gradeList;
    }

    public List<UserSubjectObj> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<UserSubjectObj> subjectList) {
        this.subjectList = subjectList;
    }
}
