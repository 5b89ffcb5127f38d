/*
 * Exam paper id, name and creation time, all strings read from the response.
 */
package com.zendenor.edu.support.api.models.bean;

public class ExamPaperObj extends BaseObj {
    private String id;
    private String name;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }
}
