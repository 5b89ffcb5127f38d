/*
 * Holds one record with capitalized field names, two of which, Answers and Options, are lists of
 * strings; GetQuesResponse wraps a single instance as its data. Setter parameters differ from
 * their fields only by case, except in setID, so most setters assign the field directly. List
 * getters and setters hand over the same list reference, so a caller's later edits to that list
 * show up in this object.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class YuntiObj extends BaseObj{
//云题

    String Analyse;//解析
    /**
     * Stored and returned as the same reference with no copy, so adding to the list a caller got
     * from getAnswers changes this object's answers.
     */
    List<String> Answers;//答案
    /**
     * An int, while CateName holds text alongside it; nothing here keeps the two consistent.
     */
    int Cate;//题目类型
    String CateName;
    String Content;//题干
    String Degree;//难易程度
    String Discuss;//吐槽
    String DownCount;
    String FavTime;
    String ID;
    String Label;
    String LabelReportID;//知识点
    String Method;
    /**
     * Shared the same way as Answers: getOptions returns the stored list itself, and a null or
     * empty value passes through as set.
     */
    List<String> Options;//选项
    int PaperCount;
    String ParentContent;
    String ParentID;
    int Subject;//学科

    public String getAnalyse() {
        return Analyse;
    }

    public void setAnalyse(String analyse) {
        Analyse = analyse;
    }

    public List<String> getAnswers() {
        return Answers;
    }

    public void setAnswers(List<String> answers) {
        Answers = answers;
    }

    public int getCate() {
        return Cate;
    }

    public void setCate(int cate) {
        Cate = cate;
    }

    public String getCateName() {
        return CateName;
    }

    public void setCateName(String cateName) {
        CateName = cateName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getDegree() {
        return Degree;
    }

    public void setDegree(String degree) {
        Degree = degree;
    }

    public String getDiscuss() {
        return Discuss;
    }

    public void setDiscuss(String discuss) {
        Discuss = discuss;
    }

    public String getDownCount() {
        return DownCount;
    }

    public void setDownCount(String downCount) {
        DownCount = downCount;
    }

    public String getFavTime() {
        return FavTime;
    }

    public void setFavTime(String favTime) {
        FavTime = favTime;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; a bare ID = ID would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getLabelReportID() {
        return LabelReportID;
    }

    public void setLabelReportID(String labelReportID) {
        LabelReportID = labelReportID;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public List<String> getOptions() {
        return Options;
    }

    public void setOptions(List<String> options) {
        Options = options;
    }

    public int getPaperCount() {
        return PaperCount;
    }

    public void setPaperCount(int paperCount) {
        PaperCount = paperCount;
    }

    public String getParentContent() {
        return ParentContent;
    }

    public void setParentContent(String parentContent) {
        ParentContent = parentContent;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public int getSubject() {
        return Subject;
    }

    public void setSubject(int subject) {
        Subject = subject;
    }
}
