/*
 * Holds one page of column rows together with the server's total count and a more link. hasMore
 * decides paging from the total alone, not from how many rows arrived.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class EmallCateObj extends BaseObj {
    String moreLink;
    int total;
    List<EmallColumnObj> rows;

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

    public List<EmallColumnObj> getRows() {
        return rows;
    }

    public void setRows(List<EmallColumnObj> rows) {
        this.rows = rows;
    }

    // 按每页20条判断是否还有下一页
    public boolean hasMore(int pageNo) {
        // Assumes 20 rows per page: with total 45, pageNo 2 gives 40 < 45, true, and pageNo 3
        // gives false. With total 40, pageNo 2 gives false.
        return pageNo * 20 < total;
    }
}
