/*
 * Holds one page of CourseObj rows with the overall total and a moreLink string; hasMore decides
 * whether to fetch another page.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class CateObj extends BaseObj {

    String moreLink;
    int total;
    List<CourseObj> rows;

    public String getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CourseObj> getRows() {
        return rows;
    }

    public void setRows(List<CourseObj> rows) {
        this.rows = rows;
    }

    // 每页20条
    public boolean hasMore(int page) {
        // page counts the pages loaded so far. With total 45, page 2 gives 40 < 45, so true; page
        // 3 gives 60 < 45, so false.
        return page * 20 < total;
    }
}
