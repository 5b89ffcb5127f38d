/*
 * Generic page container shared by many response types; hasMore is its only logic.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

/**
 * One page of a paged list: rows of the requested page and the total row count on the server.
 */
public class PageObj<T> extends BaseObj {
    private int total;
    private List<T> rows;

    public List<T> getRows() {
        return rows;
    }

    // Pages are counted from 1 and hold 20 rows, as every caller requests (limit 20).
    public boolean hasMore(int page) {
        // Example: total 45, page 2 tests 40 < 45, true; page 3 tests 60 < 45, false. With total
        // 0, every page from 0 up gives false.
        return page * 20 < total;
    }
}
