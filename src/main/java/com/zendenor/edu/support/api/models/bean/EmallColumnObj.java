/*
 * Column listing with an integer id and hit count, plus author, cover URL, name and creation time
 * as strings.
 */
package com.zendenor.edu.support.api.models.bean;

public class EmallColumnObj extends BaseObj {
    private String authorName;
    private String columnCoverUrl;
    private String createTime;
    /**
     * An int, so a count beyond int range makes Gson fail the parse.
     */
    private int hits;
    private int id;
    private String name;

    public String getAuthorName() {
        return authorName;
    }

    public String getColumnCoverUrl() {
        return columnCoverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHits() {
        return hits;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
