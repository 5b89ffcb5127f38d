/*
 * Holds a pharseId and pharseName pair, the list of TikuXuekeObj entries nested under it, and a
 * testPaperDetails string, all through plain getters and setters.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class TikuXueduanObj extends BaseObj{

    String pharseId;// 阶段ID
    String pharseName;// 阶段名称
    /**
     * subjectList is kept by reference and is null until set, so check it before iterating.
     */
    List<TikuXuekeObj> subjectList;
    String testPaperDetails;

    public String getPharseId() {
        return pharseId;
    }

    public void setPharseId(String pharseId) {
        this.pharseId = pharseId;
    }

    public String getPharseName() {
        return pharseName;
    }

    public void setPharseName(String pharseName) {
        this.pharseName = pharseName;
    }

    public List<TikuXuekeObj> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<TikuXuekeObj> subjectList) {
        this.subjectList = subjectList;
    }

    public String getTestPaperDetails() {
        return testPaperDetails;
    }

    public void setTestPaperDetails(String testPaperDetails) {
        this.testPaperDetails = testPaperDetails;
    }
}
