/*
 * Read-only homework record covering both one student's submission and class-wide statistics.
 * Counts, rates and times arrive as strings, and image sets arrive as lists of HomeworkImageObj.
 * Gson fills fields by exact name, so a key absent from a given reply leaves its field null, not
 * an empty list or zero.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class HomeWorkObj extends BaseObj {
    /**
     * allRightNum, commitNum, errorNum, rightNum, studentNum and unCommitNum are strings; parse
     * them before arithmetic and handle both null and non-numeric text.
     */
    private String allRightNum;
    /**
     * The answer, commit, modify and question image lists are null when their key is missing, so
     * check each one before iterating.
     */
    private List<HomeworkImageObj> answerImage;
    private String averageRight;
    private String averageTime;
    private String classId;
    private String className;
    private List<HomeworkImageObj> commitImage;
    private String commitNum;
    private String commitStatusStr;
    /**
     * id, cpHomeworkId, homeworkInfoId and testPaperId are separate keys, so pick the one the
     * target call expects rather than assuming they hold the same value.
     */
    private String cpHomeworkId;
    /**
     * Fields ending in Str hold text as sent; no date parsing happens here.
     */
    private String createTimeStr;
    private String errorNum;
    private String grade;
    private String homeworkEndTimeStr;
    private String homeworkInfoId;
    private String homeworkName;
    private String homeworkType;
    private String id;
    private String isInspect;
    private String modifyDateStr;
    private List<HomeworkImageObj> modifyImage;
    private List<HomeworkImageObj> questionImage;
    private String rightNum;
    /**
     * rightRate and averageRight are strings in whatever format the server sends; no percentage is
     * computed here.
     */
    private String rightRate;
    private String studentNum;
    private String subjectName;
    private String testPaperId;
    private String time;
    private String unCommitNum;
    private String userId;
    private String userName;

    public String getAllRightNum() {
        return allRightNum;
    }

    /**
     * Returns the parsed list itself, so a caller's changes show through every later get.
     */
    public List<HomeworkImageObj> getAnswerImage() {
        return answerImage;
    }

    public String getAverageRight() {
        return averageRight;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public List<HomeworkImageObj> getCommitImage() {
        return commitImage;
    }

    public String getCommitNum() {
        return commitNum;
    }

    public String getCommitStatusStr() {
        return commitStatusStr;
    }

    public String getCpHomeworkId() {
        return cpHomeworkId;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getErrorNum() {
        return errorNum;
    }

    public String getGrade() {
        return grade;
    }

    public String getHomeworkEndTimeStr() {
        return homeworkEndTimeStr;
    }

    public String getHomeworkInfoId() {
        return homeworkInfoId;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public String getHomeworkType() {
        return homeworkType;
    }

    public String getId() {
        return id;
    }

    public String getIsInspect() {
        return isInspect;
    }

    public String getModifyDateStr() {
        return modifyDateStr;
    }

    public List<HomeworkImageObj> getModifyImage() {
        return modifyImage;
    }

    public List<HomeworkImageObj> getQuestionImage() {
        return questionImage;
    }

    public String getRightNum() {
        return rightNum;
    }

    public String getRightRate() {
        return rightRate;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTestPaperId() {
        return testPaperId;
    }

    public String getTime() {
        return time;
    }

    public String getUnCommitNum() {
        return unCommitNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
