/*
 * Extends BaseResponse with one ArticleListObj as data, a single object rather than a list,
 * exposed as a public field and accessors.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ArticleListObj;

public class ArticleListResponse  extends BaseResponse{
    public ArticleListObj data;

    public ArticleListObj getData() {
        return data;
    }

    public void setData(ArticleListObj data) {
        this.data = data;
    }
}
