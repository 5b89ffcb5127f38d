/*
 * Pairs a gradeId string with its gradeName, as Gson reads them.
 */
package com.zendenor.edu.support.api.models.bean;

public class CuotiGradeObj extends BaseObj {
    private String gradeId;
    private String gradeName;

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }
}
