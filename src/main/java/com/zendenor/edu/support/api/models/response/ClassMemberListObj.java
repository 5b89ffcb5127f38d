/*
 * Extends BaseResponse yet serves as the data type of ClassMemberListResponse, so one response
 * object nests another. It holds three separate lists of ClassMemberObj, each a public field with
 * its own getter and setter. Any of them stays null unless assigned, and nothing merges the lists
 * or checks them against each other.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ClassMemberObj;

import java.util.List;

public class ClassMemberListObj  extends BaseResponse{
    public List<ClassMemberObj> studentInfo;
    public List<ClassMemberObj> teacherInfo;
    public List<ClassMemberObj> createClassInfo;

    public List<ClassMemberObj> getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(List<ClassMemberObj> studentInfo) {
        this.studentInfo = studentInfo;
    }

    public List<ClassMemberObj> getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(List<ClassMemberObj> teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public List<ClassMemberObj> getCreateClassInfo() {
        return createClassInfo;
    }

    public void setCreateClassInfo(List<ClassMemberObj> createClassInfo) {
        this.createClassInfo = createClassInfo;
    }
}
