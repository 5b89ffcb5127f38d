/*
 * Describes one subject entry with int fields ytId, ytSize, ytSubjuctGrade, id and sortNum,
 * strings for creation time, grade name, key and name, and a boolean del flag, all behind plain
 * getters and setters.
 */
package com.zendenor.edu.support.api.models.bean;

public class SubjectObj extends BaseObj{
    String createTime;
    String ytGradeName;
    /**
     * The int fields default to 0, so an unset id cannot be told apart from an id of 0.
     */
    int ytId;
    String ytKey;
    String ytName;
    int ytSize;
    int ytSubjuctGrade;
    /**
     * del is a primitive boolean here, so it reads false unless set.
     */
    boolean del;
    int id;
    /**
     * sortNum is only stored; nothing in this class sorts by it.
     */
    int sortNum;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getYtGradeName() {
        return ytGradeName;
    }

    public void setYtGradeName(String ytGradeName) {
        this.ytGradeName = ytGradeName;
    }

    public int getYtId() {
        return ytId;
    }

    public void setYtId(int ytId) {
        this.ytId = ytId;
    }

    public String getYtKey() {
        return ytKey;
    }

    public void setYtKey(String ytKey) {
        this.ytKey = ytKey;
    }

    public String getYtName() {
        return ytName;
    }

    public void setYtName(String ytName) {
        this.ytName = ytName;
    }

    public int getYtSize() {
        return ytSize;
    }

    public void setYtSize(int ytSize) {
        this.ytSize = ytSize;
    }

    public int getYtSubjuctGrade() {
        return ytSubjuctGrade;
    }

    public void setYtSubjuctGrade(int ytSubjuctGrade) {
        this.ytSubjuctGrade = ytSubjuctGrade;
    }
}
