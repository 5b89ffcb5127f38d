/*
 * Holds subjectId and subjectName as text, with no setters and no constructor arguments.
 */
package com.zendenor.edu.support.api.models.bean;

public class TikuXuekeObj extends BaseObj {
    private String subjectId;
    private String subjectName;

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
